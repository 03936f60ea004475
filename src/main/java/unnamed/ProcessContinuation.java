/*
 * Continuation for StateValue.refresh. owner is the object whose refresh is resumed, and cached is
 * a second StateValue slot that this class never assigns.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public final StateValue owner;

    public StateValue cached;

    public Object result;

    public int label;

    public ProcessContinuation(StateValue owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saving the result and setting the top bit of label marks a resumption before refresh is
     * called again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.refresh(this);
    }
}
