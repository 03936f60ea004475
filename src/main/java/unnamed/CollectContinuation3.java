/*
 * Saves the resumed result and a flagged label, then calls AccountFlowMapper.collect again with
 * itself as the continuation, so a suspended collect call picks up its saved state when it
 * resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountFlowMapper flow;

    public CollectContinuation3(AccountFlowMapper flow, Continuation completion) {
      super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
    }
}
