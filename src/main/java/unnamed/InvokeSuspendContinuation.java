/*
 * Resumption frame for a suspending call on SuspendSource. invokeSuspend stores the incoming
 * result, sets the top bit of label and calls owner.execute again, passing null and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends SuspendFrame {
    public StoppedFragList spilled;
    public Object result;
    public int label;
    public final SuspendSource owner;

    public InvokeSuspendContinuation(final SuspendSource owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
