/*
 * Keeps AutoCloseable resources in a shared CloseableStore and closes them when the object is
 * cleared. addCloseable stores a resource by key under the store's lock and closes any value it
 * replaced. clear sets the cleared flag, closes every keyed and unkeyed entry, then calls
 * onCleared. getCloseable reads a keyed entry under the same lock. Subclasses react to clearing by
 * overriding onCleared.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableViewModel {
    public final CloseableStore closeables = new CloseableStore();

    public final void addCloseable(String key, AutoCloseable closeable) {
        AutoCloseable oldCloseable;
        CloseableStore closeableStore = this.closeables;
        // Once the store is cleared, a new resource is closed at once instead of being stored, so
        // nothing added later stays open.
        if (closeableStore.cleared) {
            CloseableStore.closeWithRuntimeException(closeable);
            return;
        }
        synchronized (closeableStore.lock) {
            oldCloseable = (AutoCloseable) closeableStore.keyedCloseables.put(key, closeable);
        }
        // The replaced value is closed only after the lock is released.
        CloseableStore.closeWithRuntimeException(oldCloseable);
    }

    public final void clear() {
        CloseableStore closeableStore = this.closeables;
        if (!closeableStore.cleared) {
            closeableStore.cleared = true;
            synchronized (closeableStore.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) closeableStore.keyedCloseables.values()) {
                    CloseableStore.closeWithRuntimeException(closeable);
                }
                Iterator it = closeableStore.unkeyedCloseables.iterator();
                while (it.hasNext()) {
                    CloseableStore.closeWithRuntimeException((AutoCloseable) it.next());
                }
                closeableStore.unkeyedCloseables.clear();
            }
        }
        // Runs on every call, including repeat calls after the store was already cleared.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore closeableStore = this.closeables;
        synchronized (closeableStore.lock) {
            return (AutoCloseable) closeableStore.keyedCloseables.get(key);
        }
    }

    public void onCleared() {
    }
}
