package unnamed;

public final class ResultContinuation7 extends ContinuationBase {
   public Object result;
   public int label;

   public ResultContinuation7(ContinuationBase completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters load with this object as continuation.
      this.label |= -2147483648;
      return ResultLoader.load(null, this);
   }
}
