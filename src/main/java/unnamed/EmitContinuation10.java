/*
 * Holds the suspended state of the collector's emit call, so the coroutine re-enters emit when
 * resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 collector;

    public EmitContinuation10(MappingCollector2 mappingCollector2, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of this continuation
        // rather than a fresh call with a real value.
        this.label |= Integer.MIN_VALUE;
        Object emit = this.collector.emit((Object) null, this);
        return emit;
    }
}
