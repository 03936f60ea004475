/*
 * Continuation for a suspending SetStore read: on resume it stores the result, sets the sign bit
 * of stateFlags and calls owner.read again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object savedState;
    public Object resultValue;
    public int stateFlags;
    public final SetStore owner;

    public SuspendContinuation3(SetStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
