/*
 * Coroutine frame that holds the state of a suspended fetchRemote call between suspensions.
 */
package unnamed;

public final class SuspendingCallContinuation
extends SuspendFrame {
    public LoadResult owner;
    public Object firstArg;
    public LockHandle lock;
    public long timestamp;
    public Object result;
    public int label;
    public final EntityExportSource scope;

    public SuspendingCallContinuation(EntityExportSource scope, SuspendFrame completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the label's lower bits, then re-enters fetchRemote with
        // null arguments so it resumes from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.scope.fetchRemote(null, null, null, this);
    }
}
