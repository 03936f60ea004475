/*
 * Coroutine continuation that records the resumed result and calls SuspendCalls.call again with
 * itself, keeping label and owner between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public JobHolder owner;
    public SuspendCallContinuation3(Continuation completion) { super(completion); }
    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, null, this);
    }
}
