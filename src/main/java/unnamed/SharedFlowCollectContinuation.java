/*
 * Continuation for a suspended TransformingFlow.collect call. Resuming stores the result, sets the
 * sign bit of label to mark the re-entry and calls collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlow flow;
    
    public SharedFlowCollectContinuation(TransformingFlow flow, Continuation continuation) {
        super(continuation);

        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
