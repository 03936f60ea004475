/*
 * Turns one scroll or fling delta into an offset change and returns how much of the delta was
 * used, with `mode` choosing the case. Mode 0 moves a node's drag state to the offset its
 * `DragState` computes for the delta. Mode 1 sends the delta through overscroll handling and stops
 * when the fling is no longer active. Any other mode clamps the offset between the holder's min
 * and max anchors before dragging there.
 */
package unnamed;

public final class AnimationStep implements DeltaScroller {
   public final byte mode;
   public final Object target;
   public final Object state;

   public AnimationStep(Object target, Object state, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
      this.state = state;
   }

   @Override
   public final float step(float frame) {
      byte mode = this.mode;
      Object state = this.state;
      Object target = this.target;
      switch (mode) {
         case 0: {
            ScrollableEffectNode node = (ScrollableEffectNode) target;
            float newOffset = node.dragState.newOffsetForDelta(frame);
            // Measured before `dragTo` runs, so it compares against the offset held before this
            // step.
            float consumed = newOffset - ((FloatValueHolder) node.dragState.offsetState).getFloatValue();
            DragOffsetScope.dragTo((DragOffsetScope) state, newOffset);
            return consumed;
         }
         case 1: {
            DragState dragState = (DragState) target;
            // A zero delta passes even when the fling is inactive; only a non-zero delta after
            // cancellation throws.
            if (Math.abs(frame) != 0.0F && !((Boolean) dragState.isFlingActive.invoke()).booleanValue()) {
               throw new ParseFailureException("The fling animation was cancelled");
            }

            // The delta goes through `toOffset`, possible reversal, overscroll scrolling (first
            // argument 2) and back to a float with reversal reapplied, so the returned value is in
            // the same sign convention as `frame`.
            return dragState.reverseIfNeeded(dragState.offsetToFloat(((OverscrollScope) state)
                  .scrollWithOverscroll(2, dragState.reverseOffsetIfNeeded(dragState.toOffset(frame)))));
         }
         default: {
            ComponentHolder holder = ((SheetController) target).holder;
            // A NaN offset counts as 0 before the delta is added
            float coerced = RangeUtils.coerceIn(
               (!Float.isNaN(((FloatValueHolder) holder.offsetState).getFloatValue())
                  ? ((FloatValueHolder) holder.offsetState).getFloatValue()
                  : 0.0F) + frame,
               holder.getAnchors().minAnchor(),
               holder.getAnchors().maxAnchor());
            // Example: offset 10, frame 30, anchors 0 to 25 give coerced 25, so 15 is consumed and
            // the other 15 is left over.
            float consumed = coerced - (!Float.isNaN(((FloatValueHolder) holder.offsetState).getFloatValue())
               ? ((FloatValueHolder) holder.offsetState).getFloatValue()
               : 0.0F);
            DragOffsetScope.dragTo((DragOffsetScope) state, coerced);
            return consumed;
         }
      }
   }
}
