/*
 * Runs a release call on its target; the action byte picks the case.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final byte action;
    public final TaskTarget target;

    public ReleaseRunnable(TaskTarget taskTarget, byte b) {
        this.action = b;
        this.target = taskTarget;
    }

    @Override
    public final void run() {
        byte b = this.action;
        TaskTarget taskTarget = this.target;
        // Only actions 1 and 2 check for a null target. Actions 0 and 3, and any other value
        // through default, call release directly, so they need a non-null target.
        switch (b) {
            case 0:
                taskTarget.release();
                return;
            case 1:
                if (taskTarget != null) {
                    taskTarget.release();
                }
                return;
            case 2:
                if (taskTarget != null) {
                    taskTarget.release();
                }
                return;
            case 3:
                taskTarget.release();
                return;
            default:
                taskTarget.release();
                return;
        }
    }
}
