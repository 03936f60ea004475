/*
 * Coroutine continuation that keeps the locals and the state label of a suspending selection
 * function across suspension points.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
    public CancellableHolder state;
    public SelectionOwner owner;
    public PointerInputChange handle;
    public Object result;
    public int label;

    public SelectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the re-entered function
        // reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with null arguments; its real state comes from this
        // continuation.
        return androidx.compose.foundation.text.selection.b.d(null, null, null, this);
    }
}
