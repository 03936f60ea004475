/*
 * Holds the suspended state of StepRunner.runStep: the resumed result, the label and a saved
 * boolean. On resumption it calls runStep again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StepRunner owner;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label and keeps its low bits unchanged.
        label = label | Integer.MIN_VALUE;
        return owner.runStep(false, this);
    }

    public FlagContinuation(StepRunner owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
}
