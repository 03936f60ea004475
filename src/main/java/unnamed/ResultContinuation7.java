/*
 * Continuation for ResultLoader.load. On resume it stores the result, sets bit 31 of label, and
 * calls load again with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;

   public ResultContinuation7(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return ResultLoader.load(null, this);
   }
}
