/*
 * Continuation for PopupLayout.suspendCall: on resume it stores the result, sets the top bit of
 * resumeState to mark a resumption and calls suspendCall again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
   public Object result;
   public int resumeState;

   public SuspendingCall(Continuation completion) {
       super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
       this.result = result;
       this.resumeState |= Integer.MIN_VALUE;
       return PopupLayout.suspendCall(this, null);
   }
}
