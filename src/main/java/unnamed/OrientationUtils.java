/*
 * Reads one float from a long that packs the bits of two floats: Vertical takes the low 32 bits
 * and Horizontal the high 32 bits.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationUtils {
    public static final float componentAlong(long packedOffset, Orientation orientation) {
        switch (orientation) {
            case Vertical:
                return Float.intBitsToFloat((int) (packedOffset & 0xFFFFFFFFL));
            case Horizontal:
                // Shifting and then casting to int keeps only the high word; packing x = 1.0f high
                // and y = 2.0f low gives 1.0f here.
                return Float.intBitsToFloat((int) (packedOffset >> 32));
            default:
                Errors.noBranchMatched();
                return 0.0f;
        }
    }
}
