/*
 * Resumption object for FilteredFlowCollector.emit. It saves the resumed result and sets label's
 * sign bit to mark a resumed call. It then calls emit again with itself so that emit can continue
 * from its saved state.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final FilteredFlowCollector this$0;

    public EmitContinuation6(FilteredFlowCollector filteredFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = filteredFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
