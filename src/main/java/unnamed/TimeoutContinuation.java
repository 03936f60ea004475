/*
 * Holds the suspended state of RecordsKt.runWithTimeout between resumptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class TimeoutContinuation extends ContinuationImpl {
   public CancellableHolder source;
   public Function1 action;
   public Object result;
   public int resultFlags;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the top bit of resultFlags before re-entering runWithTimeout. runWithTimeout gets
      // this object as its continuation in place of the null and zero arguments.
      this.resultFlags |= Integer.MIN_VALUE;
      return RecordsKt.runWithTimeout(null, 0L, null, this);
   }

   public TimeoutContinuation(Continuation $completion) {
      super($completion);
   }
}
