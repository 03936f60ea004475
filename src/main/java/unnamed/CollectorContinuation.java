/*
 * Continuation frame for FlowCollector4.l. Resuming stores the incoming value, sets the sign bit
 * of labelState, and re-enters l with this frame so the suspended state machine continues where it
 * stopped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object data;
    public SQLiteConnection result;
    public int labelState;
    public final FlowCollector4 owner;

    public CollectorContinuation(FlowCollector4 owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
