/*
 * Holds the state of a suspended ConnectionPool.acquireInternal call, including a pending suspend
 * lambda. Resuming stores the result and re-enters acquireInternal with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public int continuationFlags;

    public Object result;

    public SuspendLambda pendingState;

    public final ConnectionPool owner;

    public SuspendCallContinuation4(ConnectionPool owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, and false and null are passed alongside
        // this object.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.acquireInternal(false, null, this);
    }
}
