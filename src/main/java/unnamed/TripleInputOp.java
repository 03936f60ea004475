/*
 * Operation that passes the first three frame entries to the combiner and ignores its other
 * arguments.
 */
package unnamed;

public final class TripleInputOp extends LayoutModifierBase {

   public static final TripleInputOp DEFAULT = new TripleInputOp(3, 0, 2);


   public TripleInputOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(ExecutionFrame frame, Combiner combiner, Params params, ReferenceTracker tracker, ExecutionContext context) {
      // The frame must hold at least three entries.
      combiner.merge(frame.get(0), frame.get(1), frame.get(2));
   }
}
