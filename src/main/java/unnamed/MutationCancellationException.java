package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancels the job of a Mutation that a mutation of higher or equal priority interrupts.
 */
public final class MutationCancellationException extends CancellationException {
    public MutationCancellationException(String message) {
        super(message);
    }
}
