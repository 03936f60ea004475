/*
 * Continuation frame for SuspendStateMachine3.process with one saved local, request. On resume it
 * stores the result, sets labelState's sign bit to flag resumption and calls process with a null
 * argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation8 extends ContinuationImpl {
    public TaskTarget request;

    public ResultContinuation8(SuspendStateMachine3 suspendStateMachine3, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendStateMachine3;
    }

    public final SuspendStateMachine3 owner;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }

    public Object result;
    public int labelState;
}
