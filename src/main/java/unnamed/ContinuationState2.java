/*
 * Suspension frame for HandlerRegistry.dispatch. The state, items, index and limit fields keep
 * loop locals across suspensions. invokeSuspend stores the result, sets label's sign bit and
 * re-enters dispatch with a null argument.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Rect state;
    public Object[] items;
    public int index;
    public int limit;
    public Object result;
    public int label;
    public final HandlerRegistry owner;

    public ContinuationState2(HandlerRegistry handlerRegistry, ContinuationImpl completion) {
        super(completion);
        this.owner = handlerRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
