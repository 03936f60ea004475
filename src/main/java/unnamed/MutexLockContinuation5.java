/*
 * Keeps the suspended state of TraceBuffer.close between resumptions, holding the mutex, the last
 * result and the progress label.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation5
        extends ContinuationImpl {
    public final TraceBuffer owner;
    public Mutex mutex;
    public Object result;
    public int label;

    public MutexLockContinuation5(
            TraceBuffer logger,
            ContinuationImpl aboutToBeResumedContinuation) {
        super(aboutToBeResumedContinuation);
        owner = logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as being resumed; close is then re-entered with
        // this same frame.
        label |= Integer.MIN_VALUE;
        return owner.close(this);
    }
}
