/*
 * Suspension frame for MappingCollector.emit. It keeps the resume result and the state label, and
 * on resume re-enters emit with itself so emit can continue from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitSuspendState(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumed frame, so emit reuses this object
        // instead of allocating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
