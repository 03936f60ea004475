/*
 * Value object for a failed PIN reset that carries a message. Equality and the hash code depend
 * only on that message.
 */
package unnamed;

public final class PinResetFailure implements PinResetResult {
    public final String message;

    @Override
    public boolean equals(final Object other) {
        // A null message makes equals and hashCode throw NullPointerException, except when an
        // instance is compared with itself.
        return this == other || other instanceof PinResetFailure && this.message.equals(
                ((PinResetFailure) other).message);
    }

    @Override
    public String toString() {
        return TextUtils2.concat3("PinResetFailed(message=", this.message, ")");
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    public PinResetFailure(final String message) {
        this.message = message;
    }
}
