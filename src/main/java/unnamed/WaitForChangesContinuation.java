/*
 * Holds the suspended state of SupabaseChangeSync.waitForChanges between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitForChangesContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SupabaseChangeSync owner;

    public WaitForChangesContinuation(SupabaseChangeSync supabaseChangeSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = supabaseChangeSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then calls waitForChanges again with a null first argument
        // and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.waitForChanges(null, this);
    }
}
