/*
 * An immutable value type for an HTTP request (URL, method, headers, extras) with value equality
 * and a readable text form. The body is not stored and always prints as null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {

    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final Extras extras;

    public NetworkRequest(String url, String method, RequestHeaders headers, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NetworkRequest) {
            NetworkRequest that = (NetworkRequest) other;
            // The method is compared in a null-tolerant way. url, headers and extras are
            // dereferenced, so null in this object throws. equals calls headers.equals while
            // hashCode hashes headers.values, so RequestHeaders and Extras equality must follow
            // their values for hashing to stay consistent.
            return this.url.equals(that.url) && Intrinsics.areEqual(this.method, that.method) && this.headers.equals(that.headers) && this.extras.equals(that.extras);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.mix(this.url.hashCode() * 31, 31, this.method);
        // the body is always null and adds nothing to the hash
        int withHeaders = (this.headers.values.hashCode() + hash) * 961;
        return this.extras.values.hashCode() + withHeaders;
    }

    @Override
    public final String toString() {
        // The body is fixed text, not a field.
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ")";
    }
}
