/*
 * Continuation that, when resumed, stores the resume value and re-enters owner.execute, passing
 * itself and null for the other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public ResumableCoroutine(SuspendingTask task, ContinuationImpl parent) {
        super(parent);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ResumeException {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }

}
