/*
 * Holds a failed scale reading as a FailureDetail built from the reason text, and delegates
 * equality, hashing and the printed form to that detail.
 */
package unnamed;

public final class InvalidResult implements ScaleReading {

    public final FailureDetail failure;

    public InvalidResult(String reason) {
        this.failure = new FailureDetail(reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equal only to another InvalidResult whose failure detail is equal.
            return other instanceof InvalidResult && this.failure.equals(((InvalidResult) other).failure);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(failure=" + this.failure + ')';
    }
}
