/*
 * Continuation for AccountFlowMapper.collect: on resume it records the result, sets the sign bit
 * of resumeLabel and calls collect again with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation16 extends ContinuationImpl {

    public Object result;
    public int resumeLabel;
    public final AccountFlowMapper owner;

    public CollectContinuation16(AccountFlowMapper accountFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = accountFlowMapper;
    }

    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
