/*
 * Parse result for a failure, holding a message and a character position that defaults to 0.
 */
package unnamed;

public final class ParseFailure implements ParseResult {
    public final String message;

    /** Character index of the fault in the formula text; 0 when not known. */
    public final int position;

    /**
     * Leaves position at 0.
     */
    public ParseFailure(String message) {
        this(0, message);
    }

    public ParseFailure(int position, String message) {
        this.position = position;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at message, so two failures with the same message at different
        // positions are equal; hashCode and toString also ignore position.
        if (this != obj) {
            if (obj instanceof ParseFailure) {
                ParseFailure other = (ParseFailure) obj;
                if (message.equals(other.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ParseFailure(message=" + message + ")";
    }
}
