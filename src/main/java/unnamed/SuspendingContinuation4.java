/*
 * Continuation for the owner's suspending await. On resume it records the result and marks
 * resumeState with its top bit so await can tell a resumption from a new call, then re-enters
 * await with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final OwnerState owner;

    public SuspendingContinuation4(OwnerState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
