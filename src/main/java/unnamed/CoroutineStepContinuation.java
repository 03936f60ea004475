/*
 * Continuation state for StateValue.suspendValue: it records the resumed result, sets the high bit
 * of label, and re-enters suspendValue with itself so the call continues from its saved label.
 * delegateOwner and scope are not assigned in this class.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStepContinuation extends ContinuationImpl {
    
    public Object result;
    public int label;
    public final StateValue owner;
    public StateValue delegateOwner;
    public CoroutineScope scope;
    
    public CoroutineStepContinuation(StateValue owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendValue(null, this);
    }
}
