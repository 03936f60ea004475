/*
 * Continuation that records the resume result and re-enters TaskTarget.execute with itself.
 * savedState holds a SuspendStateMachine3 between calls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {

    public Object result;
    public SuspendStateMachine3 savedState;
    public int label;

    public final TaskTarget this$0;

    public SuspendStateMachine2(TaskTarget sortSortJvmKt, ContinuationImpl continuation) {
        super(continuation);

        this.this$0 = sortSortJvmKt;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before calling execute, while the lower bits keep the state
        // number.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.execute(this);
    }
}
