/*
 * Adds an HTTP Basic Authorization header to a request when the server's challenge uses the Basic
 * scheme. authenticate checks the challenge through isBasic, joins the username and password with
 * a colon, Base64-encodes the text's bytes and appends the header; prepareRequest adds nothing.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BasicAuthInterceptor implements RequestInterceptor {
    public final String username;
    public final String password;

    public BasicAuthInterceptor(String username, String password) {
        username.getClass();
        password.getClass();
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean isBasic(Challenge challenge) {
        challenge.getClass();
        // The scheme match ignores case, so "basic" and "BASIC" also count as Basic.
        return challenge.scheme.equalsIgnoreCase("Basic");
    }

    @Override
    public final Object authenticate(RequestBuilder request, Challenge challenge, ContinuationImpl continuation) {
        Unit result = Unit.INSTANCE;
        // A null challenge or any other scheme leaves the request unchanged, and Unit is returned
        // either way.
        if (challenge != null && isBasic(challenge)) {
            // Example: username "user" and password "secret" give "user:secret" before encoding.
            String credentialsRaw = this.username + ":" + password;

            String base64Credentials = Base64Codec.encode(Base64Codec.DEFAULT, TextEncoding.encodeToByteArray(credentialsRaw));

            // The header value is the word Basic, one space, then the encoded credentials.
            request.headers.append("Authorization", "Basic ".concat(base64Credentials));
        }
        return result;
    }

    @Override
    public final void prepareRequest(RequestBuilder request) {
        request.getClass();
    }
}
