/*
 * Future that forwards get, execute, isDone, setException and toString to a CompleterTagDescriber
 * built around itself, and holds its owner CompletableTag only weakly. A successful cancel also
 * clears the owner's result, callback and cancellation while the owner is still reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakDelegatingFuture implements ExecutingFuture {

    /**
     * Built with this wrapper, so the delegate can refer back to it.
     */
    public final CompleterTagDescriber delegate = new CompleterTagDescriber(this);

    /**
     * Weak, so this future does not keep the owner reachable; cancel handles the case where it has
     * already been collected.
     */
    public final WeakReference ownerRef;

    public WeakDelegatingFuture(CompletableTag owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final void execute(Runnable command, Executor executor) {
        this.delegate.execute(command, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        CompletableTag owner = (CompletableTag) this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        // The owner is read before cancelling. Its fields are cleared only when the delegate's
        // cancel succeeded, and a collected owner is skipped.
        if (cancelled && owner != null) {
            owner.result = null;
            owner.callback = null;
            owner.cancellation.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reports cancelled when the delegate's stored value is a CancelSignal.
        return this.delegate.value instanceof CancelSignal;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean setException(Throwable exception) {
        return this.delegate.setException(exception);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
