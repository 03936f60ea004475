/*
 * Holds the suspended state of FlowCollector3.emit. On resumption it stores the result, sets the
 * top bit of label and calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation9 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector3 owner;

    public EmitContinuation9(FlowCollector3 flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

}
