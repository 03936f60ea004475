/*
 * Holds the suspended state of AccountFlowMapper.collect: on resume it stores the result, sets the
 * sign bit of resumeState and calls collect again, passing this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation19 extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final AccountFlowMapper flow;

   public CollectContinuation19(AccountFlowMapper flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
