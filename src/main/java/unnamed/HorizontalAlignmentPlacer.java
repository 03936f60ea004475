/*
 * Places content horizontally by bias, giving none of the free width to the left for bias -1, half
 * for 0 and all of it for 1. Equality follows the alignment, and the hash uses only its bias.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignmentPlacer implements AlignmentStrategy {
    public final HorizontalBias alignment;

    public HorizontalAlignmentPlacer(HorizontalBias horizontal) {
        this.alignment = horizontal;
    }

    /**
     * The offset is (available − content) / 2 × (1 + bias), rounded. With width 100 and content
     * 40, bias 0 gives 30, bias 1 gives 60 and bias -1 gives 0. The result does not change with
     * layoutDirection.
     */
    @Override
    public final int align(MeasureContext context, long size, int contentWidth, LayoutDirection layoutDirection) {
        // The available width is packed into the upper 32 bits of size.
        return Math.round((((int) (size >> 32)) - contentWidth) / 2.0f * (1 + this.alignment.bias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HorizontalAlignmentPlacer) && this.alignment.equals(((HorizontalAlignmentPlacer) obj).alignment);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ')';
    }
}
