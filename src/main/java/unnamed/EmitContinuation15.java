/*
 * Holds the state of a suspended CameraFlowCollector.emit call: the resume result, a label and a
 * ValueHolder4 kept across the suspension. On resume it sets the label's sign bit and re-enters
 * emit with a null value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {

    public ValueHolder4 state;
    public Object result;
    public int label;
    public final CameraFlowCollector flow;

    public EmitContinuation15(final CameraFlowCollector flow, final Continuation continuation) {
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
