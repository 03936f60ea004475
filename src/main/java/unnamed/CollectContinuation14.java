/*
 * Resumes a suspended CollectorFlow.collect call: invokeSuspend stores the result, sets the sign
 * bit of label and calls collect again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation14 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CollectorFlow flow;

   public CollectContinuation14(CollectorFlow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
