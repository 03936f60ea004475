/*
 * Resumes ContentLayout.dragToPosition. invokeSuspend stores the result, marks this frame as
 * resumed, and calls dragToPosition again with this frame as its continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ResumableFrame {
   public DragTarget target;

   public Object markMatcher;

   public int tree;

   @Override
   public final Object invokeSuspend(Object result) {
      this.markMatcher = result;
      // the sign bit marks the call as a resumption
      this.tree |= Integer.MIN_VALUE;
      return ContentLayout.dragToPosition(null, 0.0F, null, this);
   }

   public SuspendingContinuation(CoroutineFrame completion) {
      super(completion);
   }
}
