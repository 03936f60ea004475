/*
 * Resumes a suspended flow emission. invokeSuspend records the resumed result, sets the sign bit
 * of label to mark a resumption, and then calls emit on the captured collector again with a null
 * value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public final FlowCollector flow;

    public EmitContinuation13(final FlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
