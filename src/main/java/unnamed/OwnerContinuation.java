/*
 * Resumes the owner's process call: it stores the delivered result, sets the sign bit of label
 * while keeping its other bits, and re-enters process with false, null and this frame as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
   public final ContinuationOwner owner;
   public Object result;
   public int label;

   public OwnerContinuation(ContinuationOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(false, null, this);
   }
}
