/*
 * Resumption object for UserSupabaseClientCache.evictSession. On resume it keeps the result and
 * sets label's sign bit to mark a resumed call. It then calls evictSession again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserSupabaseClientCache this$0;

    public SuspendingContinuation2(UserSupabaseClientCache userSupabaseClientCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = userSupabaseClientCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evictSession(null, this);
    }
}
