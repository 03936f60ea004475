/*
 * Holds the state of a suspended FlowCollector.emit call, namely the resume result and the label.
 * On resume it sets the label's sign bit and calls emit on the stored collector again with a null
 * value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitStateContinuation(final FlowCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
