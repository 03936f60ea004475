/*
 * Continuation for AccountFlowMapper.collect that saves each resumed value in result and re-enters
 * collect with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountFlowMapper this$0;

    public ChannelCollectContinuation(AccountFlowMapper accountFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = accountFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, not a fresh collect.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
