/*
 * Continuation state for a suspending ServiceContext.execute call. It records the resumed value,
 * flags the label as a resumption and re-enters execute with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceContext serviceContext;

    public StepContinuation(ServiceContext serviceContext, ContinuationImpl continuation) {
        super(continuation);
        this.serviceContext = serviceContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.serviceContext.execute(null, null, this);
    }
}
