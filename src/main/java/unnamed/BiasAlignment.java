/*
 * Positions content inside an area from two bias values, for Compose layout. align unpacks the two
 * sizes from longs, computes an offset on each axis and packs the offsets back the same way. Value
 * equality and hashing cover both biases.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements AlignmentBase {

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long fillSize, long contentSize, LayoutDirection layoutDirection) {
        // Each long packs width in the high 32 bits and height in the low 32 bits. Each axis takes
        // half of contentSize minus fillSize.
        float heightSpace = ((float) (((int) (contentSize & 4294967295L)) - ((int) (fillSize & 4294967295L)))) / 2.0f;
        float widthSpace = ((float) (((int) (contentSize >> 32)) - ((int) (fillSize >> 32)))) / 2.0f;
        float centeredBias = heightSpace * (verticalBias + 1.0f);
        float horizontalBias = this.horizontalBias;
        // The offset is half-space times (bias + 1): bias -1 gives 0, 0 centers and 1 gives the
        // full difference. Width 100 against 40 makes half-space 30, so bias 0 gives 30 and bias 1
        // gives 60. A layout direction other than Ltr negates the horizontal bias. The low half is
        // masked so a negative y cannot overwrite x's bits.
        return ((long) Math.round(widthSpace * ((layoutDirection != LayoutDirection.Ltr ? horizontalBias * -1.0f : horizontalBias) + 1.0f))) << 32 | ((long) Math.round(centeredBias)) & 4294967295L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment other = (BiasAlignment) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(this.horizontalBias, other.horizontalBias) != 0) {
            return false;
        }
        if (Float.compare(this.verticalBias, other.verticalBias) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(verticalBias) + (Float.hashCode(horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
