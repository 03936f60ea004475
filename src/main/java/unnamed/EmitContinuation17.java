/*
 * Holds the state of a suspended emit call on one FlowCollector: when resumed, it stores the
 * awaited result and calls that same collector's emit again, with null as the value and itself as
 * the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object frame;
    public int flags;
    public final FlowCollector emitter;

    public EmitContinuation17(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters emit with this same continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
