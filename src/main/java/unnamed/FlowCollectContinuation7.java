/*
 * Suspension frame for a flow collection: on resume it stores the result, sets the sign bit of
 * resumeState as the coroutine resume marker, and re-enters flow.collect with itself as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowCollectContinuation7(kotlinx.coroutines.flow.Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
