/*
 * A child writable snapshot that applies its changes to its parent snapshot. The constructor tells
 * the parent a nested snapshot is active. release and a successful apply each send
 * nestedDeactivated, and the parentReleased flag limits that to at most once. apply computes
 * merges outside ComposeGlobals.lock, then under the lock validates this snapshot and applies its
 * modified records. It then passes the modified set, invalid ids, previous ids and pinned handles
 * up to the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends WritableSnapshot {
    public boolean parentReleased;
    public final WritableSnapshot parent;

    public NestedSnapshot(long id, BitmaskSource invalid, Function1 readObserver, Function1 writeObserver, WritableSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void release() {
        // An already disposed snapshot skips release entirely.
        if (!this.disposed) {
            super.release();
            if (!this.parentReleased) {
                this.parentReleased = true;
                this.parent.nestedDeactivated();
            }
        }
    }

    @Override
    public final SingleResourceUtil apply() {
        WritableSnapshot parent2 = this.parent;
        // A parent that is already applied or disposed cannot take changes, so a ThrowingTask is
        // returned and nothing is applied.
        if (parent2.applied || parent2.disposed) {
            return new ThrowingTask(this);
        }
        MutableScatterSet modified = this.modified;
        long previousId = this.snapshotId;
        HashMap merges;
        // Merges are computed before taking the lock, against the parent's id and invalid set, and
        // are skipped when nothing was modified.
        if (modified != null) {
            merges = ComposeGlobals.optimisticMerges(parent2.getSnapshotId(), this, parent2.getInvalid());
        } else {
            merges = null;
        }
        Object obj = ComposeGlobals.lock;
        synchronized (obj) {
            ComposeGlobals.validateOpen(this);
            // With no modifications the snapshot just closes, and the parent bookkeeping below
            // still runs.
            if (modified == null || modified.size == 0) {
                closeLocked();
            } else {
                SingleResourceUtil result = innerApplyLocked(parent2.getSnapshotId(), modified, merges, parent2.getInvalid());
                // Any other result returns at once, leaving the parent unchanged and this snapshot
                // not marked applied.
                if (!result.equals(IndicatorDefaults.INSTANCE)) {
                    return result;
                }
                MutableScatterSet it = parent2.getModified();
                // If the parent already tracks modifications, the sets are unioned; otherwise the
                // parent adopts this set and this snapshot drops its own reference to it.
                if (it != null) {
                    it.addAll(modified);
                } else {
                    parent2.setModified(modified);
                    this.modified = null;
                }
            }
            // The parent is advanced when its id compares below this snapshot's id.
            if (Objects2.compare(parent2.getSnapshotId(), previousId) < 0) {
                parent2.advance();
            }
            SnapshotBase base = parent2;
            // The parent's invalid set loses this snapshot's id and all of this snapshot's
            // previous ids.
            base.setInvalid(base.getInvalid().clear(previousId).andNot(this.previousIds));
            parent2.recordPrevious(previousId);
            WritableSnapshot pinTarget = parent2;
            int handle = this.pinningHandle;
            // The pin handle moves to the parent: it is reset to -1 here and appended to the
            // parent's previousPinnedHandles only when it is non-negative.
            this.pinningHandle = -1;
            if (handle >= 0) {
                int[] old = pinTarget.previousPinnedHandles;
                int length = old.length;
                int[] grown = Arrays.copyOf(old, length + 1);
                grown[length] = handle;
                pinTarget.previousPinnedHandles = grown;
            } else {
                pinTarget.getClass();
            }
            WritableSnapshot idsTarget = parent2;
            BitmaskSource invalid = this.previousIds;
            idsTarget.getClass();
            // Re-entering the same monitor does not block, because Java monitors are reentrant.
            synchronized (obj) {
                idsTarget.previousIds = idsTarget.previousIds.or(invalid);
            }
            WritableSnapshot handlesTarget = parent2;
            int[] children = this.previousPinnedHandles;
            handlesTarget.getClass();
            // Pinned handles are appended to the parent's list; a parent with none simply takes
            // this snapshot's array.
            if (children.length != 0) {
                int[] existing = handlesTarget.previousPinnedHandles;
                if (existing.length != 0) {
                    int[] combined = Arrays.copyOf(existing, existing.length + children.length);
                    System.arraycopy(children, 0, combined, existing.length, children.length);
                    children = combined;
                }
                handlesTarget.previousPinnedHandles = children;
            }
        }
        // The snapshot is marked applied only after every transfer to the parent has finished.
        this.applied = true;
        if (!this.parentReleased) {
            this.parentReleased = true;
            this.parent.nestedDeactivated();
        }
        return IndicatorDefaults.INSTANCE;
    }
}
