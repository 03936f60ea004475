/*
 * Resumes `CombinedFlow.collect`: `invokeSuspend` stores the result, sets the sign bit of `label`
 * to mark a resumption, and re-enters `collect` with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation11 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CombinedFlow flow;

   public FlowCollectContinuation11(CombinedFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
