/*
 * Resumes a suspended emit call on FlowCollector3. invokeSuspend stores the value it was resumed
 * with, sets the top bit of state to mark the call as resumed, and re-enters emit with a null
 * value and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation2 extends ContinuationImpl {
    public final FlowCollector3 collector;
    public Object result;
    public int state;

    public CollectorContinuation2(final FlowCollector3 collector, final Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
