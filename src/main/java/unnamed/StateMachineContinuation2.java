package unnamed;

import java.io.Serializable;

public final class StateMachineContinuation2 extends a52 {
    public Object state;
    public Serializable extra;
    public int label;
    public Object result;
    public final StateMachine owner;

    public StateMachineContinuation2(StateMachine owner, Continuation4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The Kotlin convention is to store the result and set label's sign bit to mark a resumption,
     * then re-enter step with null arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, null, this);
    }
}
