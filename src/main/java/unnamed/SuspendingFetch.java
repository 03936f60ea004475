/*
 * Kotlin continuation frame whose L$ and I$ fields keep readIndexes' locals across suspensions.
 * invokeSuspend stores the resumed result and re-enters readIndexes with this frame.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending AppUtils.readIndexes call.
 */
public final class SuspendingFetch extends ContinuationImpl {
    public IndexSource L$0;
    public IndexCursor L$1;
    public IndexCursor L$2;
    public IndexBuffer L$3;
    public Set L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption with this frame rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.readIndexes(null, null, this);
    }

    public SuspendingFetch(Continuation continuation) {
        super(continuation);
    }
}
