/*
 * Holds the suspended state of a RealtimeClient.lock call. Its fields keep values across
 * suspension, and label records where to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation4 extends ContinuationImpl {
    public boolean locked;
    public Mutex mutex;
    public AtomicReference ownerRef;
    public Object result;
    public int label;
    public final RealtimeClient lockOwner;

    public MutexLockContinuation4(RealtimeClient lockOwner, ContinuationImpl completion) {
        super(completion);
        this.lockOwner = lockOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells lock that this is a resumption, so it continues from
        // the stored state instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.lockOwner.lock(false, this);
    }
}
