/*
 * Layout node that sets a minimum width and height, where NaN means no minimum. The four intrinsic
 * queries return the child's intrinsic size raised to at least scope.y0 of that minimum. measure
 * replaces the incoming minimum with the rounded, clamped minimum only when the incoming one is
 * zero, keeps both maximums, and lays out at the child's measured size.
 */
package unnamed;

import androidx.compose.ui.node.f;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import androidx.compose.ui.unit.Constraints;

public final class SizeModifier extends Modifier.Node implements IntrinsicMeasureNode {
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicWidth(f scope, Measurable measurable, int height) {
        int intrinsic = measurable.minIntrinsicWidth(height);
        int minDp;
        // NaN leaves the child's value untouched; otherwise an intrinsic of 40 with a floor of 48
        // returns 48.
        if (!Float.isNaN(minWidth)) {
            minDp = scope.y0(minWidth);
        } else {
            minDp = 0;
        }
        if (intrinsic < minDp) return minDp;
        return intrinsic;
    }

    @Override
    public final int minIntrinsicHeight(f scope, Measurable measurable, int width) {
        int intrinsic = measurable.minIntrinsicHeight(width);
        int minDp;
        if (!Float.isNaN(minHeight)) {
            minDp = scope.y0(minHeight);
        } else {
            minDp = 0;
        }
        if (intrinsic < minDp) return minDp;
        return intrinsic;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The minimum size is applied only where the incoming minimum is zero.
        int minW = 0;
        // A nonzero incoming minimum wins over minWidth; with min 0, max 200 and minWidth rounding
        // to 300, the result is 200 after clamping.
        if (Float.isNaN(minWidth) || Constraints.getMinWidth(constraints) != 0) {
            minW = Constraints.getMinWidth(constraints);
        } else {
            minW = scope.roundToPx(minWidth);
            int maxW = Constraints.getMaxWidth(constraints);
            // Clamped into 0..maxWidth so the child constraints stay consistent.
            if (minW < 0) minW = 0;
            if (minW > maxW) minW = maxW;
        }
        int maxW2 = Constraints.getMaxWidth(constraints);
        int minH = 0;
        if (Float.isNaN(minHeight) || Constraints.getMinHeight(constraints) != 0) {
            minH = Constraints.getMinHeight(constraints);
        } else {
            minH = scope.roundToPx(minHeight);
            int maxH = Constraints.getMaxHeight(constraints);
            if (minH < 0) minH = 0;
            // Same clamp for height: a rounded minimum above maxHeight drops to maxHeight.
            if (minH > maxH) minH = maxH;
        }
        // Maximums pass through unchanged, so the child can still grow up to the parent's limits.
        Placeable placeable = measurable.measure(Constraints2.create(minW, maxW2, minH, Constraints.getMaxHeight(constraints)));
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 5);
        // The reported size is exactly the child's measured size, with no alignment lines.
        return scope.layout(width, height, MapsKt.emptyMap(), placementBlock);
    }

    @Override
    public final int maxIntrinsicWidth(f scope, Measurable measurable, int height) {
        // Max intrinsics get the same floor as the min intrinsics.
        int intrinsic = measurable.maxIntrinsicWidth(height);
        int minDp;
        if (!Float.isNaN(minWidth)) {
            minDp = scope.y0(minWidth);
        } else {
            minDp = 0;
        }
        if (intrinsic < minDp) return minDp;
        return intrinsic;
    }

    @Override
    public final int maxIntrinsicHeight(f scope, Measurable measurable, int width) {
        int intrinsic = measurable.maxIntrinsicHeight(width);
        int minDp;
        if (!Float.isNaN(minHeight)) {
            minDp = scope.y0(minHeight);
        } else {
            minDp = 0;
        }
        if (intrinsic < minDp) return minDp;
        return intrinsic;
    }
}
