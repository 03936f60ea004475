/*
 * Holds the state of a suspended FlowCollector3.emit call. On resume it saves the result, sets the
 * sign bit of label and calls emit again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    public final FlowCollector3 emitter;
    public Object result;
    public int label;

    public EmitContinuation16(FlowCollector3 emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
