/*
 * Resumption object for PackageSource.fetchTicketSignature: invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls back into that method with null arguments and
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PackageSource chain;

    public ChainedContinuation(PackageSource fetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.chain = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.chain.fetchTicketSignature(null, null, null, null, this);
    }
}
