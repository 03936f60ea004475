/*
 * Holds the suspended state of OrientationScrollConnection.performFling: the resumed result, the
 * label and a saved long value. On resumption it calls performFling again with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final OrientationScrollConnection owner;
    public long value;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its low bits unchanged.
        label = label | Integer.MIN_VALUE;
        return owner.performFling(0L, this);
    }

    public LongContinuation(OrientationScrollConnection owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }
}
