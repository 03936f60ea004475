/*
 * Continuation used when ScaleController.retry suspends; it keeps an Event3 in state alongside the
 * result and label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Event3 state;

    public Object result;

    public int label;

    public final ScaleController owner;

    public RetryContinuation(ScaleController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i2 = this.label;
        // Sets the sign bit of label, then re-enters retry with a null first argument and this
        // continuation.
        this.label = Integer.MIN_VALUE | i2;
        return owner.retry(null, this);
    }
}
