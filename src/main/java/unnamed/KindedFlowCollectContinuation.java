/*
 * Same resumption pattern for KindedFlow.collect: the resumed value is kept in result and collect
 * is re-entered with null and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KindedFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KindedFlow this$0;

    public KindedFlowCollectContinuation(KindedFlow kindedFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = kindedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
