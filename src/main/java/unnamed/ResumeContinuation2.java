/*
 * Continuation for a suspended ForwardingCollector.forwardValue call. On resume it stores the
 * result, sets the top bit of labelBits, and calls forwardValue again with a null first argument
 * and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public IndexedValue state;
    public Object result;
    public int labelBits;
    public final ForwardingCollector owner;

    public ResumeContinuation2(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.forwardValue(null, this);
    }
}
