/*
 * Kotlin coroutine state for SubscriptionManager.fetchSubscription. The L$ fields keep locals
 * across suspension points, and label records where execution resumes.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSubscriptionContinuation extends ContinuationImpl {
    public SubscriptionQuery L$0;
    public String L$1;
    public String L$2;
    public SubscriptionRecord L$3;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public FetchSubscriptionContinuation(SubscriptionManager subscriptionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; the method is re-entered with null
        // arguments because its state is read back from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSubscription(null, null, null, null, this);
    }
}
