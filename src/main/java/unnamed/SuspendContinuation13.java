/*
 * Continuation that carries SuspendStateMachine3.runStateMachine across suspensions. Between calls
 * it keeps the spilled values, the resume result and the current label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public SpilledState spilledState;
    public SpilledScope spilledScope;
    public ValueHolder4 fourth;
    public ValueHolder4 first;
    public ValueHolder4 second;
    public ValueHolder4 third;
    public Object result;
    public int label;
    public final SuspendStateMachine3 owner;
    public Object value;

    public SuspendContinuation13(SuspendStateMachine3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that it is in place when runStateMachine continues from this
        // object.
        this.result = obj;
        // sign bit marks the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; the four other arguments are null on resumption.
        return this.owner.runStateMachine(null, null, null, null, this);
    }
}
