/*
 * Tracks a closed flag and a list of listeners, both guarded by one lock object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class ListenerRegistry {
    public final Executor executor;
    public final Object lock;

    public ListenerRegistry(Executor executor, ListenerCallback callback) {
        this.executor = executor;
        this.lock = new Object();
        this.listeners = new ArrayList();
    }

    public final ArrayList listeners;
    public boolean closed;

    public final boolean isClosed() {
        Object $this$withLock$iv = this.lock;
        synchronized ($this$withLock$iv) {
            return this.closed;
        }
    }

    /**
     * Setting the flag, invoking every listener in list order and clearing the list all happen
     * under the lock, so isClosed on another thread waits until the listeners have run; a listener
     * that throws stops the rest and leaves the list uncleared.
     */
    public final void closeAndRunListeners() {
        Object $this$withLock$iv = this.lock;
        synchronized ($this$withLock$iv) {
            this.closed = true;
            for (Function0 listener : (ArrayList<Function0>) this.listeners) {
                listener.invoke();
            }

            this.listeners.clear();
        }
    }
}
