/*
 * Resumes a suspended MappingCollector2.emit call: it stores the value it is resumed with and
 * calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final MappingCollector2 flow;

    public EmitContinuation8(MappingCollector2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of stateLabel marks the next emit call as a resumption rather than a
        // fresh call.
        stateLabel |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
