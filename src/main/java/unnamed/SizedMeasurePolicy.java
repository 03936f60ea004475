/*
 * Measures a single child at a fixed width and at a height equal to the size of an integer range,
 * and writes the incoming max height into shared state on each pass. The layout takes the child's
 * measured width and the full incoming max height. Placement is handed to a PlaceAction that holds
 * the child and the range.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SizedMeasurePolicy implements MeasurePolicy {
   public final WidthHolder widthState;
   public final ThrottleState intrinsicsOwner;
   public final int minWidth;

   public SizedMeasurePolicy(WidthHolder widthState, ThrottleState intrinsicsOwner, int minWidth) {
      super();
      this.widthState = widthState;
      this.intrinsicsOwner = intrinsicsOwner;
      this.minWidth = minWidth;
   }

   @Override
   public final LayoutResult measure(BoxScope scope, List measurables, long constraints) {
      Integer incomingHeight = LayoutConstraints.maxHeight(constraints);
      // Written on every measure pass, before the range is read.
      this.widthState.state.setValue(incomingHeight);
      IntBounds range = this.intrinsicsOwner.getRange();
      // Only the first measurable is measured and placed.
      MeasurableNode measurable = (MeasurableNode) CollectionHelpers.first(measurables);
      int width = Constraints2.constrainWidth(this.minWidth, constraints);
      // For example, the range 3..10 gives 8 and 5..4 gives 0, while 5..3 gives -1 and fails the
      // check below.
      int itemCount = range.last + 1 - range.first;
      if (width < 0 || itemCount < 0) {
         LayoutChecks.fail("width and height must be >= 0");
      }

      // Width and height are pinned to exact values, so the child gets no room to choose its own
      // size.
      PlacedNode placeable = measurable.measure(Constraints2.fromBounds(width, width, itemCount, itemCount));
      int placeableWidth = placeable.width;
      int height = LayoutConstraints.maxHeight(constraints);
      PlaceAction placement = new PlaceAction(placeable, range, (byte) 11);
      return scope.layout(placeableWidth, height, EmptyEntries.INSTANCE, placement);
   }
}
