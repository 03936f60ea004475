/*
 * Continuation for a suspending StateMachine.step call, keeping its intermediate state and result
 * while it is suspended.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public Object state;
    public Serializable extra;
    public int label;
    public Object result;
    public final StateMachine owner;

    public StateMachineContinuation2(StateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumption, so step continues from the saved state
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, null, this);
    }
}
