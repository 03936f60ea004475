/*
 * Continuation for a suspending CameraFactory.await call. It keeps a CancellableHolder, a
 * CachePath, the resume result and the state-machine label across suspensions. On resume it flags
 * the label and re-enters await with itself, passing null and zero for the other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation5 extends ContinuationImpl {

    public CancellableHolder holder;

    public CachePath path;

    public Object result;

    public int label;

    public SuspendCallContinuation5(CallContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call before re-entering the suspend function
        this.label |= 0x80000000;
        return CameraFactory.await(null, 0L, this);
    }
}
