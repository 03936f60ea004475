/*
 * Wraps a two-dimensional size packed into one long. Its static helpers read the raw long
 * directly, and equals, hashCode and toString delegate to them or compare the packed bits.
 */
package unnamed;
import androidx.compose.ui.geometry.GeometryUtilsKt;

// Width sits in the high 32 bits and height in the low 32 bits, both as float bits;
// 9205357640488583168L marks an unspecified size.
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float minDimension(long j) {
        // Masking with 0x7fffffff clears each float's sign bit, so the smaller absolute dimension
        // is returned: width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (j >> 32 & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static final boolean isEmpty(long j) {
        // The non-short-circuit | evaluates all three tests. A size is empty when it is the
        // unspecified marker or when either dimension is zero or less.
        return j == 9205357640488583168L | Float.intBitsToFloat((int) (j >> 32)) <= 0.0F | Float.intBitsToFloat((int) (j & 0xffffffffL)) <= 0.0F;
    }

    public static String describe(long j) {
        if (j != 9205357640488583168L) {
            // Each dimension is formatted with one decimal place, so width 10 and height 2.5 give
            // Size(10.0, 2.5).
            return TextUtils2.concat5("Size(", GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (j >> 32)), 1), ", ", GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (j & 0xffffffffL)), 1), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
