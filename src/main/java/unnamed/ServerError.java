/*
 * Load result that describes a server failure by a message handler, a code and a retry flag, with
 * equality over all three fields.
 */
package unnamed;

public final class ServerError implements LoadResult {
    public final FailureHandler message;
    public final int code;
    public final boolean retryable;

    public ServerError(FailureHandler message, final int code, final boolean retryable) {
        this.message = message;
        this.code = code;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ServerError)) {
                return false;
            }
            ServerError s = (ServerError) o;
            // An identical reference skips every check; otherwise message, code and retryable must
            // all match.
            if (!this.message.equals(s.message) || this.code != s.code || this.retryable != s.retryable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the message hash and code through HashMixer with multiplier 31, then adds the
        // Boolean hash of retryable.
        return Boolean.hashCode(this.retryable) + HashMixer.mix(this.code, this.message.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ServerError(message=");
        sb.append(this.message);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", retryable=");
        return HashCombiner.appendTail(")", sb, this.retryable);
    }
}
