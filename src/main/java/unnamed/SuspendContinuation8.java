/*
 * Continuation for SetStore.process: it keeps the resume result and a pending value, and
 * invokeSuspend re-enters process with itself after setting the sign bit of state to mark the
 * resumption.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public PendingValue pending;
    public Object result;
    public int state;
    public final SetStore store;

    public SuspendContinuation8(SetStore setStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = setStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.process(this);
    }
}
