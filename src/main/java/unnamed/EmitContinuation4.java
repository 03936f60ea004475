/*
 * Continuation frame for MappingCollector.emit. On resumption it stores the result and re-enters
 * emit with a null value and itself, so emit can pick up at the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object lastResult;
    public int resumeLabel;
    public final MappingCollector collector;

    public EmitContinuation4(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
