/*
 * Close callback whose behaviour is chosen by a kind byte. Kind 0 schedules a task on the executor
 * of a weakly held session holder. Every other kind releases one reference on a task target,
 * closes the target once it is unused, and forwards the close to the target's listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ReleaseListener implements CloseCallback {

    public final byte kind;
    public final Object target;

    public ReleaseListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClose(ClosingResource source) {
        switch (this.kind) {
            case 0:
                // The guard holds the session holder only weakly; when it has been collected, get
                // returns null and nothing is scheduled.
                AsyncSessionHolder holder = (AsyncSessionHolder) ((WeakReference) ((GuardedCloseable) this.target).guard).get();
                if (holder != null) {
                    holder.executor.execute(new TaskRunnable2(holder, (byte) 3));
                    break;
                }
                break;
            default:
                TaskTarget taskTarget = (TaskTarget) this.target;
                ReleaseHandler handler = null;
                // Drop one reference and close once it is no longer used.
                synchronized (taskTarget.lock) {
                    taskTarget.refCount--;
                    if (taskTarget.closeWhenUnused && taskTarget.refCount == 0) {
                        // close runs while the lock is still held, so it happens before any other
                        // thread can change refCount again.
                        taskTarget.close();
                    }
                    handler = (ReleaseHandler) taskTarget.listener;
                }
                // The listener is read under the lock but called after the lock is released, so
                // its callback never runs while this method holds the lock.
                if (handler != null) {
                    handler.onClose(source);
                    break;
                }
                break;
        }
    }
}
