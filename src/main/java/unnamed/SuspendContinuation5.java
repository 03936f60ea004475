/*
 * Saves the locals of the owner's suspending process call across a suspension: three ids, an
 * instant, a value holder and a timestamp.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Uuid firstStep;
    public Uuid secondStep;
    public Uuid thirdStep;
    public Instant stepFour;
    public ValueHolder4 stepFive;
    public long timestamp;
    public Object result;
    public int label;
    public final Owner owner;

    public SuspendContinuation5(Owner owner, ContinuationImpl resultContinuation) {
        super(resultContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label flags a resumption, and process is re-entered with null and zero
        // arguments because the saved values sit in the fields above.
        return this.owner.process((Uuid) null, (Uuid) null, 0L, (Uuid) null, (ValueHolder4) null, this);
    }
}
