package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the collector's emit call.
 */
public final class FlowEmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector collector;

    public FlowEmitContinuation2(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so emit knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value together with this continuation, so emit carries on from the
        // result and label stored here.
        return this.collector.emit(null, this);
    }
}
