package unnamed;

public final class OwnerContinuation3 extends ContinuationBase {
   public Object result;
   public CameraRequestControl session;
   public DeferredList stateMachine;
   public int label;
   public final SessionRunner owner;

   public OwnerContinuation3(SessionRunner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters owner.run with null arguments and this
      // continuation.
      this.label |= -2147483648;
      return this.owner.run(null, null, this);
   }
}
