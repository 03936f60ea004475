/*
 * Immutable failure value that pairs a required message with an optional RestException. resolve
 * hands back the message at once, equality and hashing use both fields, and toString yields only
 * the message.
 */
package unnamed;
import io.github.jan.supabase.exceptions.RestException;
import kotlin.coroutines.Continuation;

/**
 * Represents a failure result with an optional exception.
 * @property message The failure message.
 * @property cause The optional exception that caused the failure.
 */
public final class ErrorResult implements FailureHandler {
    public final String message;

    public final RestException cause;

    public ErrorResult(String message, RestException cause) {
        // getClass throws NullPointerException on a null message, which hashCode depends on
        // because it calls message.hashCode without a check.
        message.getClass();
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final Exception getException() {
        return this.cause;
    }

    @Override
    public final Object resolve(Continuation continuation) {
        // The continuation is never touched; the message is returned directly, so the call
        // completes without suspending.
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) other;
                if (Objects2.equal(this.message, errorResult.message) && Objects2.equal(this.cause, errorResult.cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: message "x" with no cause gives 120 * 31 + 0 = 3720, since a null cause
        // contributes 0.
        int hashCode = this.message.hashCode() * 31;
        RestException requestException2 = this.cause;
        return hashCode + (requestException2 == null ? 0 : requestException2.hashCode());
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
