/*
 * Suspension state for CameraFactory.poll. The fields keep the label, the last result and the
 * values poll holds across a suspension, and resuming re-enters poll with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CachePath target;
    public CancellableHolder lock;

    public PollingContinuation(Continuation continuation) {
        super(continuation);
    }


    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sets the sign bit of label so poll treats the call as a resumption rather than a fresh
        // call.
        label |= Integer.MIN_VALUE;
        return CameraFactory.poll(null, 0L, this);
    }
}
