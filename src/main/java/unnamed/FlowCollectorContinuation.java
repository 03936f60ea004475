/*
 * Holds the suspended state of a FlowCollector3.emit call. When resumed, it stores the result and
 * marks label, then re-enters emit with a null value and itself so emit can continue from its
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector3 collector;

    public FlowCollectorContinuation(FlowCollector3 flowCollector3, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In Kotlin's continuation convention, setting the sign bit tells emit that this is a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
