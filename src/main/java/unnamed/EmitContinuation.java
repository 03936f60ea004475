/*
 * Continuation for MappingCollector.emit: on resume it saves the result, sets label's top bit, and
 * re-enters emit with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation
extends ContinuationImpl {
    public final MappingCollector this$0;
    public int label;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
