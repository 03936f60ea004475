/*
 * Suspension frame for ScrollPositionAdapter.moveBy. On resume it stores the result and sets
 * label's sign bit so moveBy knows it is resuming. It then re-enters moveBy with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResult extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollPositionAdapter owner;

    public ContinuationResult(ScrollPositionAdapter scrollPositionAdapter, ContinuationImpl completion) {
        super(completion);
        this.owner = scrollPositionAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveBy(0.0d, this);
    }
}
