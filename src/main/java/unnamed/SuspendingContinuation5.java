/*
 * Suspension frame for CustomerRepository.load. state keeps a Uuid across suspensions.
 * invokeSuspend records the result, sets label's sign bit and re-enters load with a null argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public Uuid state;
    public Object result;
    public int label;
    public final CustomerRepository owner;

    public SuspendingContinuation5(CustomerRepository customerRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = customerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
