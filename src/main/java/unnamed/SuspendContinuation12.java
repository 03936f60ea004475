/*
 * Keeps the state of a suspended call to SubscriptionManager.fetchInitialChanges, so that the call
 * can resume with its saved values.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Function1 savedDispatcher;
    public Uuid savedUuid;
    public long savedLong;
    public Object result;
    public int label;
    public final SubscriptionManager manager;

    public SuspendContinuation12(SubscriptionManager subscriptionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit and leaves its lower bits unchanged, then re-enters
        // fetchInitialChanges with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.manager.fetchInitialChanges(null, null, this);
    }
}
