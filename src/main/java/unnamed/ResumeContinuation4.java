/*
 * Continuation for the repository's suspending execute call. On resume it stores the result and
 * sets the top bit of resumeState so execute can tell a resumption from a fresh call, then
 * re-enters execute with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final TicketPaymentRepository owner;

    public ResumeContinuation4(TicketPaymentRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
