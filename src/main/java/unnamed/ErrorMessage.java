/*
 * A value wrapper that carries a FailureHandler as a MessageContract. equals, hashCode and
 * toString all delegate to the wrapped handler, so wrappers of equal handlers compare equal; a
 * null handler makes equals and hashCode throw.
 */
package unnamed;

public final class ErrorMessage implements MessageContract {
    public final FailureHandler message;

    public ErrorMessage(FailureHandler failureHandler) {
        this.message = failureHandler;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        return this.message.equals(((ErrorMessage) other).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "ErrorMessage(message=" + this.message + ")";
    }
}
