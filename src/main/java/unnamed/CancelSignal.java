/*
 * Cancellation marker pairing a flag with an optional CancellationException. The static block
 * builds two shared instances without an exception, one flagged and one not, unless
 * FutureSettings.useFreshInstances is set, in which case both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelSignal {
    public static CancelSignal DEFAULT_CANCELLED;
    public static CancelSignal FLAGGED_CANCELLED;
    public final CancellationException exception;
    public final boolean flagged;

    static {
        if (FutureSettings.useFreshInstances) {
            DEFAULT_CANCELLED = null;
            FLAGGED_CANCELLED = null;
        } else {
            DEFAULT_CANCELLED = new CancelSignal(false, null);
            FLAGGED_CANCELLED = new CancelSignal(true, null);
        }
    }

    public CancelSignal(boolean z, CancellationException cancellationException) {
        this.flagged = z;
        this.exception = cancellationException;
    }
}
