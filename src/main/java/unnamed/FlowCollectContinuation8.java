/*
 * Resume point for a suspended AccountFlowMapper.collect, holding the mapper, the value it was
 * resumed with and a state label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation8 extends ContinuationImpl {
    public int label;
    public final AccountFlowMapper flow;
    public Object result;

    public FlowCollectContinuation8(AccountFlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override // unnamed.a52
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters collect with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
