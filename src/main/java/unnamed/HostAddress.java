/*
 * Pairs a resolved network address with the canonical form of its hostname. Value equality and
 * hashing use both parts, and toString prints the hostname, a slash, then the numeric address
 * text.
 */
package unnamed;

import java.net.InetAddress;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal._HostnamesCommonKt;

public final class HostAddress {
    public final InetAddress address;
    public final String hostname;

    public HostAddress(String str, InetAddress inetAddress) {
        // Checks the address for null first, so a null address fails before any hostname work is
        // done.
        inetAddress.getClass();
        this.address = inetAddress;
        // toCanonicalHost returns null for text it cannot turn into a hostname. In that case
        // construction fails with a message that names the input.
        String canonical = _HostnamesCommonKt.toCanonicalHost(str);
        if (canonical == null) {
            ThrowHelper.fail("unexpected hostname: ".concat(str));
            throw null;
        }
        this.hostname = canonical;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof HostAddress)) {
            return false;
        }
        HostAddress hostAddress = (HostAddress) obj;
        return hostAddress.hostname.equals(this.hostname) && Intrinsics.areEqual(hostAddress.address, this.address);
    }

    public final int hashCode() {
        // The hostname hash is multiplied by 31 and the address hash is added, which is consistent
        // with equals comparing both fields.
        return this.address.hashCode() + (this.hostname.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(this.hostname);
        builder.append('/');
        builder.append(this.address.getHostAddress());
        return builder.toString();
    }
}
