/*
 * Already-completed future that also satisfies ScheduledFuture: getDelay always reports 0, and
 * compareTo returns -1 for any argument, ranking it before every other Delayed.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends CompletedFuture implements ScheduledFuture {
    public ImmediateScheduledFuture(Object value, byte kind) {
        super(value, kind);
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException when the argument is not a Delayed.
        Delayed delayed = (Delayed)other;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }
}
