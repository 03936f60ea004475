/*
 * Holds the suspended state of a collect call on its receiver. invokeSuspend stores the result,
 * sets the top bit of label, and re-enters collect with this same object.
 */
package unnamed;

public final class CollectContinuation17 extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowCollectorWrapper $receiver;

    public CollectContinuation17(FlowCollectorWrapper $receiver, ContinuationHandle $completion) {
        super($completion);
        this.$receiver = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.$receiver.collect(null, this);
    }
}
