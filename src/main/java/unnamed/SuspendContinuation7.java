package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7
extends ContinuationImpl {
    public SQLiteConnection flowState;
    public boolean isFirst;
    /** Result passed in when the continuation is resumed. */
    public Object result;
    /** Label with its sign bit set to mark a resumed call. */
    public int labelBits;
    /** The collector whose {@code collectWith} is re-entered on resume. */
    public final FlowCollector4 owner;

    public SuspendContinuation7(final FlowCollector4 $super, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = $super;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call. collectWith is re-entered with a null first argument
        // and this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collectWith(null, this);
    }
}
