/*
 * Continuation that keeps the result and state label of a suspended SourceFlow.collect call;
 * invokeSuspend stores the result, then re-enters collect with itself to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SourceFlow this$0;

   public CollectContinuation4(SourceFlow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
