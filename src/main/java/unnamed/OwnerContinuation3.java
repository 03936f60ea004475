/*
 * Continuation for SessionRunner.run. On resume it stores the result, sets bit 31 of label, and
 * calls run again with null arguments and itself, so run can continue from the state kept in these
 * fields.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
   public Object result;
   public CameraRequestControl session;
   public DeferredList stateMachine;
   public int label;
   public final SessionRunner owner;

   public OwnerContinuation3(SessionRunner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.run(null, null, this);
   }
}
