/*
 * Keeps the resume state of a MappingCollector2 emit call: on resume it stores the result, sets
 * the high bit of label and calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {

    public final MappingCollector2 collector;
    public int label;
    public Object result;

    public EmitContinuation12(MappingCollector2 collector, ContinuationRef continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets emit pick up its saved label and result.
        return collector.emit(null, this);
    }
}
