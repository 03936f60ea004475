/*
 * Holds the suspended state of EsclClient.fetchDocument; on resumption it records the result,
 * flags label's top bit and re-enters fetchDocument, letting a FetchException from that call
 * propagate out.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDocumentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EsclClient this$0;

    public FetchDocumentContinuation(EsclClient esclClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = esclClient;
    }

    @Override
    public final Object invokeSuspend(Object object) throws FetchException {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDocument(null, this);
    }
}
