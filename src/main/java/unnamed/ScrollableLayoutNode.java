/*
 * Compose layout node that measures its child with the incoming constraints and reports the
 * child's own width and height. Placement is left to a PlacementBlock that holds the measured
 * child and this node.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;

public final class ScrollableLayoutNode extends Modifier.Node implements IntrinsicMeasureNode {
   public Object content;
   public float scale;

   @Override
   public MeasureResult measure(BoxScope scope, MeasurableNode measurable, long constraints) {
      MeasuredNode placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock placement = new PlacementBlock(placeable, this, (byte)3);
      return scope.layout(width, height, CopyMethod.DEFAULT, placement);
   }
}
