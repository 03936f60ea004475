/*
 * Holds the state of one suspended call to SupabaseChangeSync.isSessionValid, namely the mutex,
 * owner and label. Resuming stores the result, sets the sign bit of label and calls isSessionValid
 * again with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation6 extends ContinuationImpl {

    public final SupabaseChangeSync outer;

    public MutexLockContinuation6(SupabaseChangeSync supabaseChangeDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = supabaseChangeDispatcher;
    }

    public Mutex mutex;
    public String owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In Kotlin's state-machine convention, the sign bit marks the call as a resumption, so
        // isSessionValid continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isSessionValid(this);
    }
}
