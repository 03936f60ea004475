package unnamed;

public final class SuspendingCall extends Continuation {
   public Object result;
   public int resumeState;

   public SuspendingCall(Continuation4 completion) {
       super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
       this.result = result;
       this.resumeState |= Integer.MIN_VALUE;
       return PopupLayout.suspendCall(this, null);
   }
}
