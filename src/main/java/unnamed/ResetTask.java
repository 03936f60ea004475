/*
 * Runnable bound to a RefreshScheduler. Mode 0 clears the scheduler's pending field before
 * refreshing, and any other mode refreshes and leaves pending unchanged.
 */
package unnamed;

public final class ResetTask implements Runnable {
    public final byte mode;
    public final RefreshScheduler owner;

    public ResetTask(RefreshScheduler owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void run() {
        byte offset = this.mode;
        RefreshScheduler owner = this.owner;
        switch (offset) {
            case 0:
                owner.pending = null;
                owner.refresh();
                return;
            default:
                owner.refresh();
                return;
        }
    }
}
