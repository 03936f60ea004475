/*
 * A snapshot that allows reads but rejects every write, closing once its reference count drops to
 * zero. It starts with one reference: acquire adds one, release removes one, and dispose drops the
 * creator's reference once before releasing under the global lock. A nested snapshot merges its
 * own read observer with this one's.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.StateObject;

public final class ReadOnlySnapshot extends SnapshotBase {

    public final Function1 state;

    public int refCount;

    public ReadOnlySnapshot(long id, BitmaskSource invalid, Function1 readObserver) {
        super(id, invalid);
        this.state = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag turns a second dispose into a no-op, so the creator's reference is
        // dropped only once.
        if (!disposed) {
            release();
            disposed = true;
            synchronized (ComposeGlobals.lock) {
                releaseLocked();
            }
        }
    }

    @Override
    public final Function1 getState() {
        return state;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Function1 getParentState() {
        return null;
    }

    @Override
    public final void acquire() {
        refCount++;
    }

    @Override
    public final void release() {
        // For example, after one acquire the count is 2, so two releases are needed before
        // closeSnapshot runs.
        if (--refCount == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void commit() {
    }

    @Override
    public final void write(StateObject state) {
        GlobalsHolder holder = ComposeGlobals.holder;

        throw new IllegalStateException(
                "Cannot modify a state object in a read-only snapshot".toString());
    }

    @Override
    public final SnapshotBase createNested(Function1 readObserver) {
        ComposeGlobals.checkNotDisposed(this);
        return new NestedReadOnlySnapshot(id, invalid, ComposeGlobals.mergeObservers(readObserver, this.state, true), this);
    }
}
