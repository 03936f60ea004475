/*
 * Suspension state for TicketRepository2.syncTicketItems. Its fields keep the call's locals across
 * suspension points, and invokeSuspend re-enters that method with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public SuccessResult stateA;
    public SuccessResult stateB;
    public Uuid continuation;
    public Object result;
    public final TicketRepository2 body2;
    public int resultState;

    public SuspendFunctionContinuation(final TicketRepository2 body2, final ContinuationImpl completion) {
        super(completion);
        this.body2 = body2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so syncTicketItems continues from its
        // saved label.
        this.resultState |= Integer.MIN_VALUE;
        return this.body2.syncTicketItems(null, null, this);
    }
}
