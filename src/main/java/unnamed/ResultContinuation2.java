/*
 * Coroutine frame for AppFlowCollector.emitIfNewer, holding its label, resume result and a pending
 * state between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public final AppFlowCollector source;
    public Object result;
    public PendingState pendingState;

    public ResultContinuation2(AppFlowCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells emitIfNewer it is being resumed with this frame rather than
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.source.emitIfNewer(null, this);
    }
}
