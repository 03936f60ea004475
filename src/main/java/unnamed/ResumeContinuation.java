/*
 * Holds the suspended state of EsclClient.executeRequest. Resuming saves the result, sets label's
 * sign bit, and re-enters executeRequest with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public final EsclClient owner;
    public Object result;

    public ResumeContinuation(EsclClient esclClient, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = esclClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, this);
    }
}
