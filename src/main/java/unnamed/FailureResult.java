/*
 * A failure value carrying a non-null message; equality, hash and text depend only on that
 * message.
 */
package unnamed;

public final class FailureResult implements ResultValue {
    public final String message;

    public FailureResult(String str) {
        // getClass rejects a null message with NullPointerException, so hashCode can call
        // message.hashCode without a null check.
        str.getClass();
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailureResult) && ObjectUtils.equal(this.message, ((FailureResult) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringHelpers.concat3("Failure(message=", this.message, ")");
    }
}
