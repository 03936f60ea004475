/*
 * Keeps SignatureViewModel.load's locals across suspensions: a cursor, two flags and an index. On
 * resumption invokeSuspend records the result, sets label's sign bit and calls load again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuation extends ContinuationImpl {
    public final SignatureViewModel owner;
    public CursorState2 cursor;
    public boolean first;
    public boolean second;
    public int index;
    public Object result;
    public int label;

    public CursorContinuation(SignatureViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
