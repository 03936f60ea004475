/*
 * Holds the state of a suspended CollectorFlow.collect call. On resume, invokeSuspend stores the
 * result, sets the top bit of labelBits and calls collect again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
   public Object result;

   public int labelBits;

   public final CollectorFlow flow;

   public CollectingContinuation(CollectorFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      labelBits |= 0x80000000;
      return flow.collect(null, this);
   }
}
