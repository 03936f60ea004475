/*
 * Measures the wrapped content and, when enabled and the theme supplies a positive minimum size,
 * grows the layout to at least that size in both axes. The extra room is split evenly, and the two
 * centering offsets are reported as alignment lines. Those lines live in a map kept on the node,
 * created on the first enforced pass and reused afterwards. A later pass without enforcement
 * therefore still reports the last stored offsets.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.gestures.DragScope;

public final class AlignmentPaddingModifier extends Modifier.Node implements DragScope, IntrinsicMeasureNode {
   public LinkedHashMap alignmentLines;
   public boolean enabled;

   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // Negative minimums are raised to zero; NaN passes through, which turns enforcement off and
      // gives a pixel size of 0.
      float minSize = ((Dp) AnimationFactory.currentValueOf(this, Defaults.DEFAULT_THEME)).value;
      if (minSize < 0.0F) {
         minSize = 0.0F;
      }

      Placeable placeable = measurable.measure(constraints);
      boolean enabled = this.enabled;
      boolean enforce;
      // Enforcement needs all three: the node enabled, a real number, and a size strictly above
      // zero dp.
      if (enabled && !Float.isNaN(minSize) && Dp.compare(minSize, 0.0F) > 0) {
         enforce = true;
      } else {
         enforce = false;
      }

      int minSizePx;
      if (!Float.isNaN(minSize)) {
         minSizePx = scope.roundToPx(minSize);
      } else {
         minSizePx = 0;
      }

      int width = placeable.getWidth();
      int height;
      if (enforce) {
         width = Math.max(width, minSizePx);
         height = Math.max(placeable.getHeight(), minSizePx);
      } else {
         height = placeable.getHeight();
      }

      if (enforce) {
         LinkedHashMap lines = this.alignmentLines;
         if (lines == null) {
            lines = new LinkedHashMap(2);
            this.alignmentLines = lines;
         }

         HorizontalOffsetLine horizontalLine = Defaults.HORIZONTAL_OFFSET;
         // Half the shortfall, rounded, never below zero. Example: a minimum of 48 px with width
         // 30 gives 9; width 60 gives -6, stored as 0.
         int horizontalOffset = Math.round((minSizePx - placeable.getWidth()) / 2.0F);
         lines.put(horizontalLine, horizontalOffset < 0 ? 0 : horizontalOffset);
         VerticalOffsetLine verticalLine = Defaults.VERTICAL_OFFSET;
         int verticalOffset = Math.round((minSizePx - placeable.getHeight()) / 2.0F);
         lines.put(verticalLine, verticalOffset >= 0 ? verticalOffset : 0);
      }

      Map lines = this.alignmentLines;
      // The draw function receives the final size and the placeable, so it can place the content
      // inside the possibly larger box.
      return scope.layout(width, height, lines == null ? EmptyLineMap.INSTANCE : lines, new DrawInRectFunction(width, placeable, height));
   }
}
