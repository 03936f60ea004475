/*
 * Continuation for TraceBuffer's suspending sendBatch call: on resume it stores the result, sets
 * the sign bit of labelBits, and calls owner.sendBatch again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TraceBuffer owner;

    public SuspendResultContinuation2(TraceBuffer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, which lets sendBatch tell a resumption
        // apart from a first call.
        this.labelBits |= 0x80000000;
        return this.owner.sendBatch(this);
    }
}
