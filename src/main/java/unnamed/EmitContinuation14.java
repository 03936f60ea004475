/*
 * Continuation for AppFlowCollector.emit: on resume it stores the result and calls emit again with
 * itself, so the suspended call picks up where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {
    public final AppFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation14(AppFlowCollector collector, ContinuationRef completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so emit reuses it instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
