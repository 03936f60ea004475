/*
 * Saved state for a suspending RecoveryHandler.handle call: on resume it records the result, marks
 * label and re-enters handle with itself, so handle can continue from where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecoveringContinuation extends ContinuationImpl {

     public int label;
     public final RecoveryHandler owner;
     public Object lastResult;
     public int lastIndex;


    public RecoveringContinuation(RecoveryHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit marks a resume, which lets handle tell it apart from a first call that
        // passes in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
