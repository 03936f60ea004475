/*
 * Keeps the suspended state of CombinedFlow.collect; on resumption invokeSuspend stores the
 * result, sets label's sign bit and re-enters collect with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation7 extends ContinuationImpl {
    public final CombinedFlow owner;
    public Object result;
    public int label;

    public CollectContinuation7(CombinedFlow f, Continuation completion) {
        super(completion);
        owner = f;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
