/*
 * minIntrinsicWidth reads the float in owner.state.heightState and returns it truncated to int, or
 * 0 when the float is NaN or negative. The other three size methods always return 0. Equality and
 * hashing depend only on owner, so measurers with equal owners compare equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicSizeMeasurer implements WindowInsets {
    public final SheetController owner;

    public IntrinsicSizeMeasurer(SheetController owner) {
        this.owner = owner;
    }

    @Override
    public final int minIntrinsicWidth(Density $this$minIntrinsicWidth) {
        float value = ((FloatStateHolder) this.owner.state.heightState).getFloatValue();
        if (!Float.isNaN(value)) {
            // The cast truncates toward zero, so 12.9 gives 12 and -0.5 gives 0.
            int size = (int) value;
            if (size >= 0) {
                return size;
            }
        }
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(Density $this$minIntrinsicHeight, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(Density $this$maxIntrinsicWidth) {
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(Density $this$maxIntrinsicHeight, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntrinsicSizeMeasurer)) {
            return false;
        }
        SheetController otherValue = ((IntrinsicSizeMeasurer) other).owner;
        return Intrinsics.areEqual(this.owner, otherValue);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
