/*
 * A layout modifier node that sizes its child to the child's minimum or maximum intrinsic width,
 * depending on intrinsicSize. computeChildSize turns that width into constraints with the width
 * pinned and the height open. Both intrinsic-width queries return the width picked by that same
 * choice.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.unit.Constraints;

public final class IntrinsicSizeNode3 extends IntrinsicSizeNode2 {

    public IntrinsicSize intrinsicSize;
    /**
     * Returned by isSizeConstrained; nothing in this class changes it.
     */
    public boolean enforced;

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.f intrinsicMeasureScope, IntrinsicWidthReceiver outerLayout, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return outerLayout.minIntrinsicWidth(i);
        }
        return outerLayout.maxIntrinsicWidth(i);
    }

    @Override
    public final long computeChildSize(IntrinsicWidthReceiver outerLayout, long constraints) {
        int width;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The child's intrinsic width is asked for at the height taken from the incoming
            // constraints.
            width = outerLayout.minIntrinsicWidth(Constraints.heightOf(constraints));
        } else {
            width = outerLayout.maxIntrinsicWidth(Constraints.heightOf(constraints));
        }
        // Negative widths are clamped to 0 before the constraints are built.
        if (width < 0) width = 0;
        if (width < 0) {
            Preconditions.throwIllegalArgument("width must be >= 0");
        }
        return Constraints2.createConstraints(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isSizeConstrained() {
        return this.enforced;
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.f intrinsicMeasureScope, IntrinsicWidthReceiver outerLayout, int i) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return outerLayout.minIntrinsicWidth(i);
        }
        return outerLayout.maxIntrinsicWidth(i);
    }

    /**
     * The flags byte is only forwarded to the superclass.
     */
    public IntrinsicSizeNode3(byte flags) {
        super(flags);
    }
}
