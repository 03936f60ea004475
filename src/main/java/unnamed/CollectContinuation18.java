/*
 * Carries the state of a suspended SwitchedFlow.collect call: the latest resume result and a
 * label. On resume it sets the label's sign bit and re-enters collect with a null collector and
 * this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation18 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SwitchedFlow flow;

    public CollectContinuation18(final SwitchedFlow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
