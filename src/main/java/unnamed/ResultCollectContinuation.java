/*
 * Continuation used when AccountFlowMapper.collect suspends. Its mapper, result and label carry
 * the state from one step to the next.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCollectContinuation extends ContinuationImpl {

    public final AccountFlowMapper mapper;

    public Object result;

    public int label;

    public ResultCollectContinuation(AccountFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    /**
     * Storing the result and setting the top bit of label marks this object as a resumption before
     * collect is re-entered with null and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.mapper.collect(null, this);
    }
}
