/*
 * Continuation that resumes owner.execute. It stores the resume value in result and sets label's
 * sign bit, then re-enters execute with itself and four nulls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {

    public int label;
    public Object result;
    public final ServiceContext owner;

    public OwnerContinuation5(ServiceContext owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
