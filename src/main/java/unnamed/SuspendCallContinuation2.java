/*
 * Saved suspension state for CameraViewModel.resolveRemoteCamera. On resume it stores the result,
 * sets the top bit of label and re-enters resolveRemoteCamera with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CameraViewModel target;

   public SuspendCallContinuation2(CameraViewModel target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.resolveRemoteCamera(this);
   }
}
