/*
 * Holds the state of one suspended call to the owner's resolveTillSession so that call can be
 * resumed: invokeSuspend stores the resumed value, then re-enters that method with null for both
 * arguments and this object as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class DelegatingContinuation extends ContinuationImpl {

    public Uuid key;
    public TillStationEntity state;
    public final TicketPaymentService owner;
    public Object result;
    public int label;

    public DelegatingContinuation (TicketPaymentService owner, ContinuationImpl completion) {
        this.owner = owner;
        super (completion);
    }

    @Override
    public final Object invokeSuspend (Object result) {
        this.result = result;
        // the sign bit tells the owner's suspend function that this is a resumption
        this.label |= 0b10000000000000000000000000000000;
        return this.owner.resolveTillSession (null, null, this);
    }
}
