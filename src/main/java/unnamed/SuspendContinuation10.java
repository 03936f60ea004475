/*
 * Continuation frame for RangeLoader.loadRange that keeps the saved start, end, result and state
 * label. On resumption it stores the result, sets the label's top bit and calls loadRange again
 * with zero arguments; the saved label and fields decide where execution continues.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationImpl {
    public long savedStart;
    public long savedEnd;
    public Object result;
    public int label;
    public final RangeLoader owner;

    public SuspendContinuation10(RangeLoader rangeLoader, Continuation continuation) {
        super(continuation);
        this.owner = rangeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRange(0L, 0L, this);
    }
}
