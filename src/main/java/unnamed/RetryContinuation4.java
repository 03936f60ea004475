/*
 * Keeps the state of a suspended CameraFactory.retryOperation call. The public fields hold values
 * across suspension, and invokeSuspend records the result, sets the top bit of labelBits and calls
 * retryOperation again with this continuation.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation4 extends ContinuationImpl {
    public ValueHolder4 session;
    public BooleanHolder dataSource;
    public PointerInputChange lock;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return CameraFactory.retryOperation(null, 0L, this);
    }

    public RetryContinuation4(Continuation completion) {
        super(completion);
    }
}
