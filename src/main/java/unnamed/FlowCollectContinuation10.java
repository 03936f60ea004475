/*
 * Resumption state for AccountFlowMapper.collect. invokeSuspend stores the result, sets the
 * label's sign bit and calls collect again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation10 extends ContinuationImpl {
    public final AccountFlowMapper flow;
    public int label;
    public Object result;

    public FlowCollectContinuation10(AccountFlowMapper accountFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = accountFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The MIN_VALUE bit marks a resume, so collect reuses this continuation rather than
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
