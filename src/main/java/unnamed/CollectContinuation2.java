/*
 * Suspension frame for KindedFlow.collect: on resume it stores the result, sets the sign bit of
 * label and calls collect again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public final KindedFlow flow;
    public Object value;
    public int label;

    public CollectContinuation2(KindedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The OR keeps the lower bits of label, which hold the suspension point, and only adds the
        // sign bit; collect gets a null first argument.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
