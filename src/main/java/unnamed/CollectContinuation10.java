/*
 * Resumes a collect call: it stores the delivered result, sets the sign bit of label while keeping
 * its other bits, and re-enters the collector's collect with this frame.
 */
package unnamed;

public final class CollectContinuation10 extends ContinuationFrame {
   public Object result;
   public final FlowSource collector;
   public int label;

   public CollectContinuation10(FlowSource collector, ResumeTarget completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
