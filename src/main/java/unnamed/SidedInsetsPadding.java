/*
 * Wraps another intrinsic measure and passes through only the sides chosen by a bit mask,
 * answering 0 for any side whose bit is clear. Height queries choose their bit from the layout
 * direction, width queries use fixed bits, and toString names the sides whose bit pairs are all
 * set.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class SidedInsetsPadding implements WindowInsets {
    public final UnionIntrinsicMeasure insets;
    public final int sides;
    public SidedInsetsPadding(UnionIntrinsicMeasure insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int maxIntrinsicHeight(Density scope, LayoutDirection direction) {
        // Ltr tests bit 8 and any other direction bit 2, e.g. sides 8 yields the wrapped height
        // only in Ltr and 0 otherwise.
        final int i = direction == LayoutDirection.Ltr ? 8 : 2;
        return (this.sides & i) != 0 ? insets.maxIntrinsicHeight(scope, direction) : 0;
    }

    @Override
    public int maxIntrinsicWidth(Density scope) {
        return (this.sides & 32) != 0 ? insets.maxIntrinsicWidth(scope) : 0;
    }

    @Override
    public int minIntrinsicHeight(Density scope, LayoutDirection direction) {
        // Same scheme with bit 4 for Ltr and bit 1 otherwise.
        final int i = direction == LayoutDirection.Ltr ? 4 : 1;
        return (this.sides & i) != 0 ? insets.minIntrinsicHeight(scope, direction) : 0;
    }

    @Override
    public int minIntrinsicWidth(Density scope) {
        // Width bits ignore direction: 16 here, 32 for the max.
        return (this.sides & 16) != 0 ? insets.minIntrinsicWidth(scope) : 0;
    }

    @Override public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof SidedInsetsPadding)) return false;
        SidedInsetsPadding that = (SidedInsetsPadding) other;
        return Intrinsics.areEqual(this.insets, that.insets) && this.sides == that.sides;
    }
    @Override public int hashCode() {
        int result = this.insets.hashCode();
        return result * 31 + Integer.hashCode(this.sides);
    }
    @Override public String toString() {
        StringBuilder sidesStr = new StringBuilder();
        // A label needs every bit of its mask, e.g. Start needs 9 and Left 10; sides 15 yields
        // Start, Left, End and Right in this fixed order.
        if ((this.sides & 9) == 9)
            MiscHelpers.appendSeparated(sidesStr, "Start");
        if ((this.sides & 10) == 10)
            MiscHelpers.appendSeparated(sidesStr, "Left");
        if ((this.sides & 16) == 16)
            MiscHelpers.appendSeparated(sidesStr, "Top");
        if ((this.sides & 6) == 6)
            MiscHelpers.appendSeparated(sidesStr, "End");
        if ((this.sides & 5) == 5)
            MiscHelpers.appendSeparated(sidesStr, "Right");
        if ((this.sides & 32) == 32)
            MiscHelpers.appendSeparated(sidesStr, "Bottom");
        String sidesText = IndexMath.concat3("WindowInsetsSides(", sidesStr.toString(), ")");
        return "(" + this.insets + " only " + sidesText + ")";
    }
}
