package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class CollectorContinuation extends a52 {
    public Object data;
    public SQLiteConnection result;
    public int labelState;
    public final FlowCollector4 owner;

    public CollectorContinuation(FlowCollector4 owner, a52 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        this.data = data;
        // Setting the sign bit marks this as a resumed call, so owner.l continues from the saved
        // label instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
