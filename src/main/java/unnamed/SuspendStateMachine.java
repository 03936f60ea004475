/*
 * Continuation for ChannelTransfer.transfer: it holds collector and flow for that call. On resume
 * it saves the result, sets label's top bit and calls transfer again with null arguments and
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine
extends ContinuationImpl {
    public Object result;
    public int label;
    public ChannelReader collector;
    public HttpResponseBase flow;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelTransfer.transfer(null, null, null, null, null, this);
    }
}
