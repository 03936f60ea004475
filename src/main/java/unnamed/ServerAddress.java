/*
 * Host and port pair. The constructor canonicalizes the host and checks the port, with -1 meaning
 * the default 443.
 */
package unnamed;

public final class ServerAddress {
    public final String host;
    public final int port;

    public ServerAddress(String host, int port) {
        String canonicalHost = MimeUtil.canonicalize(host);
        // A host that MimeUtil.canonicalize cannot turn into a canonical form is rejected through
        // ArgumentErrors.raise.
        if (canonicalHost == null) {
            ArgumentErrors.raise("unexpected hostname: ".concat(host));
            throw null;
        }
        this.host = canonicalHost;
        // -1 maps to 443, and any other value must lie in 1 to 65535, so 0 and 70000 are rejected.
        if (port == -1) {
            port = 443;
        } else if (port < 1 || port > 65535) {
            ArgumentErrors.raise(StringFormats.format(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ServerAddress)) {
            return false;
        }
        ServerAddress other = (ServerAddress) obj;
        return other.host.equals(this.host) && other.port == this.port;
    }

    public int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    public String toString() {
        int i = this.port;
        String message = this.host;
        // Port 443 is left out of the text: port 443 prints only the host, while 8080 prints
        // host:8080.
        if (i == 443) {
            return message;
        }
        return new StringBuilder(message).append(':').append(i).toString();
    }
}
