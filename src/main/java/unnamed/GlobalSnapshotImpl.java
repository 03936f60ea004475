/*
 * A SnapshotBase whose apply step runs under ComposeGlobals.lock. Its child snapshots, nested or
 * read-only, come from a factory wrapped in SnapshotInitLambda and passed to
 * ComposeGlobals.takeNewSnapshot. checkNotDisposed and checkWritable never return normally, and
 * getGlobalSnapshot always throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotImpl extends SnapshotBase {
    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        NestedSnapshotFactory snapshotInitializer = new NestedSnapshotFactory(readObserver, writeObserver, (byte) 1);
        return (SnapshotBase) (SnapshotHandle) ComposeGlobals.takeNewSnapshot(new SnapshotInitLambda(snapshotInitializer, (byte) 22));
    }

    @Override
    public final void applyLocked() {
        // Holding ComposeGlobals.lock keeps applyGlobal from running alongside any other code that
        // synchronizes on the same lock.
        synchronized (ComposeGlobals.lock) {
            applyGlobal();
        }
    }

    @Override
    public final void checkNotDisposed() {
        UnsupportedOperations.fail();
        // The throw makes the method end abruptly even if fail returns, raising a
        // NullPointerException in that case.
        throw null;
    }

    @Override
    public final void checkWritable() {
        UnsupportedOperations.fail();
        throw null;
    }

    @Override
    public final void sendApplyNotifications() {
        ComposeGlobals.sendNotifications();
    }

    @Override
    public final SnapshotHandle takeSnapshot(Function1 readObserver) {
        ReadOnlySnapshotFactory snapshotInitializer = new ReadOnlySnapshotFactory(readObserver, (byte) 2);
        return (ReadOnlySnapshotImpl) (SnapshotHandle) ComposeGlobals.takeNewSnapshot(new SnapshotInitLambda(snapshotInitializer, (byte) 22));
    }

    @Override
    public final LayoutUtilsState getGlobalSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshotImpl(long id, ReadOnlySnapshotInvalid invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
