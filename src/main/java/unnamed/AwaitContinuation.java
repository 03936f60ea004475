/*
 * Holds the suspended state of CancellableChannel.await. When resumed, it stores the incoming
 * result, sets the top bit of label and re-enters await with itself, so await continues from the
 * label saved here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CancellableChannel this$0;

    public AwaitContinuation(CancellableChannel cancellableChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = cancellableChannel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps the lower bits of label, which record the step await had
        // reached, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
