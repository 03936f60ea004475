/*
 * Continuation state for a suspending SetStore.execute call. On resume it stores the result, sets
 * the sign bit of label, and calls execute again with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendContinuation extends ContinuationImpl {
    public int label;
    public final SetStore owner;
    public Object result;
    public SQLiteConnection resultValue;

    public ResumeSuspendContinuation(SetStore setStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = setStore;
    }

    @Override
    public final Object invokeSuspend(Object resumeWith) {
        this.result = resumeWith;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
