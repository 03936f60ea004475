/*
 * Continuation state for the suspending ByteCopier.copy. invokeSuspend stores the resumed result
 * and sets the sign bit of label to mark the resumption. It then re-enters copy with this state,
 * which holds the reader and buffer across suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState2 extends ContinuationImpl {
    public ChannelReader reader;
    public InputBuffer buffer;
    public Object result;
    public int label;

    public SuspendState2(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ByteCopier.copy(null, this);
    }
}
