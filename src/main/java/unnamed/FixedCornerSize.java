/*
 * A corner size fixed in dp that ignores the shape size when converting to pixels.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements CornerSizeSpec {
    public final float size;

    public FixedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // Only density matters: the same size gives the same pixels for any shape.
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof FixedCornerSize)) {
            return false;
        }
        // Sizes are compared through DpValues rather than with ==.
        return DpValues.areEqual(this.size, ((FixedCornerSize) ob).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
