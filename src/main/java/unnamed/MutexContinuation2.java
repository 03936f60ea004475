/*
 * Saved state for resuming GuardedCounter.withLock after a suspension; it keeps the suspend lambda
 * and the Mutex across that suspension.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MutexContinuation2 extends ContinuationImpl {
    public SuspendLambda lambda;
    public Mutex mutex;
    public Object result;
    public int label;
    public final GuardedCounter owner;

    public MutexContinuation2(GuardedCounter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells withLock that it is resuming from this object rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withLock(this, null);
    }
}
