package unnamed;

import androidx.compose.foundation.text.Handle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the state of a suspended {@link FlowSource#collectFrom} call.
 */
public final class DragHandleContinuation extends ContinuationImpl {

    public final FlowSource owner;

    /**
     * These fields keep the call's state across a suspension.
     */
    public Object result;
    public CachePath startState;
    public CachePath lastState;
    public Handle handle;
    public int stateFlags;

    /**
     * @param owner The FlowSource whose call this continuation belongs to
     * @param completion Parent continuation
     */
    public DragHandleContinuation(FlowSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result, sets the high bit of the state flags and re-enters the owner's call.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // collectFrom is re-entered with null and false; the state it needs is carried in this
        // object's fields.
        return owner.collectFrom(null, false, this);
    }
}
