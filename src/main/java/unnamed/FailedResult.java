/*
 * Value object for a failed operation, compared and hashed by its message and retryable flag; the
 * message may be null.
 */
package unnamed;

public final class FailedResult implements OperationResult {
    public final String message;
    public final boolean retryable;

    public FailedResult(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        // Both fields must match; the message comparison goes through Objects2.areEqual, so two
        // null messages can compare equal.
        if (!Objects2.areEqual(this.message, failedResult.message) || this.retryable != failedResult.retryable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes as 0, so a null message with retryable true gives
        // Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(this.retryable) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", retryable=" + this.retryable + ")";
    }
}
