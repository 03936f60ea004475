/*
 * Continuation frame for TaskOwner.c. Resuming stores the result, sets labelState's sign bit, and
 * calls c(0, this) again to continue the suspended work.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public Object data;
    public int labelState;
    public final TaskOwner owner;

    public TaskContinuation(TaskOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.c(0, this);
    }
}
