/*
 * Suspension state for RecordSubmitter.submitWhenSynced, with slots for a Uuid request and a
 * timestamp. Resuming stores the result, sets the label's sign bit and calls submitWhenSynced
 * again with null, null, 0L and this object.
 */
package unnamed;
import kotlin.uuid.Uuid;

public final class OwnerContinuation2 extends SuspendContinuation {
    public Object result;
    public Uuid request;
    public long timestamp;
    public final RecordSubmitter owner;
    public int label;

    public OwnerContinuation2(RecordSubmitter recordSubmitter, SuspendContinuation continuation) {
        super(continuation);
        this.owner = recordSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitWhenSynced(null, null, 0L, this);
    }
}
