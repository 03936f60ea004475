/*
 * Holds the text of why a scale reading failed. Two details are equal, and hash alike, exactly
 * when their messages are equal strings.
 */
package unnamed;

/**
 * Why a scale reading failed, as a message for the user.
 */
public final class FailureDetail {
    public final String message;

    public FailureDetail(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a FailureDetail, null included, compares unequal.
        return other instanceof FailureDetail && this.message.equals(((FailureDetail) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureDetail(message=" + this.message + ')';
    }
}
