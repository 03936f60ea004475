/*
 * Continuation frame for ForwardingCollector.forward. On resume it stores the result, sets
 * labelState's sign bit to flag resumption and calls forward with a null argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public SuspendContinuation14(ForwardingCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    public final ForwardingCollector owner;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return owner.forward(null, this);
    }

    public Object result;
    public int labelState;
}
