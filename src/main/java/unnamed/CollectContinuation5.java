/*
 * Holds the suspended state of flow.collect so that collect can resume where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SourceFlow flow;

   public CollectContinuation5(SourceFlow flow, Continuation $completion) {
      super($completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of label, then re-enters collect with a null collector. collect reads
      // what it needs from this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
