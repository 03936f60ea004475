/*
 * Resumption state for CombinedFlow.collect: on resume it keeps the value in result and calls
 * collect again with itself and a null collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int state;
    public final CombinedFlow flow;

    public CollectContinuation9(CombinedFlow combinedFlow, Continuation continuation) {
        super(continuation);
        this.flow = combinedFlow;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the low bits of state are kept as they were.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
