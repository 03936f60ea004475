/*
 * Guards a deque of pending entries with a closed flag that is read and set under lock. close
 * marks the registry closed and then walks and clears pending. checkNoPending inspects pending
 * under the same lock, and only while the registry is not yet closed.
 */
package unnamed;
import kotlin.collections.ArrayDeque;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class CloseableRegistry implements AutoCloseable {

    public final ArrayDeque pending = new ArrayDeque();
    public final Object lock = new Object();
    public boolean closed;

    @Override
    public final void close() {
        synchronized (lock) {
            // A repeated close returns here, so the walk and clear below are skipped for every
            // call after the first.
            if (closed) return;
            closed = true;
        }
        Iterator it = pending.iterator();
        while (it.hasNext()) throw TextUtils2.castError(it);
        pending.clear();
    }

    public final void checkNoPending(Function1 cb) {
        // getClass acts as a null check: a null callback throws NullPointerException before the
        // lock is taken. The callback is never invoked.
        cb.getClass();
        synchronized (lock) {
            if (!closed) {
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    if (it.next() == null) throw null;
                    throw new ClassCastException();
                }
            }
        }
    }
}
