/*
 * Continuation frame for EntityExportSource.fetchRemote, keeping input, state, items and offset
 * across suspension along with the result and label. invokeSuspend stores the result, sets the
 * sign bit of label, and re-enters fetchRemote with this frame and nulls for its other three
 * arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object input;
    public DeferredResult2 state;
    public final EntityExportSource this$0;
    public List items;
    public Object result;
    public int label;
    public long offset;

    public StateContinuation2(EntityExportSource source, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object av) {
        this.result = av;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemote(null, null, null, this);
    }
}
