/*
 * Carries a suspended call of FlowCollector4.emit: invokeSuspend stores the resumed result, sets
 * the sign bit of resumeFlags and calls emit again with null and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public Object result;

   public int resumeFlags;

   public final FlowCollector4 owner;

   public Object savedState1;

   public Object savedState2;

   public int savedIndex;

   public SuspendingContinuation3(FlowCollector4 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= -2147483648;
      return this.owner.emit(null, this);
   }
}
