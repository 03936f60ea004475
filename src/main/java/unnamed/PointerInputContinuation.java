/*
 * Holds the saved state of one suspended awaitEvent call; on resume it stores the result, sets
 * label's sign bit, and calls awaitEvent again with itself.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public final class PointerInputContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CancellableHolder scope;
    public PointerEventPass pass;

    public PointerInputContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return PointerInputHelpers.awaitEvent(null, null, this);
    }
}
