/*
 * Mutable key of a shape, packed size, layout direction and density. Equality, hashing and
 * toString use those four fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;

public final class ShadowKey {
    /**
     * All fields are public and mutable, so changing one after the key is placed in a hash-based
     * collection changes its hash code there.
     */
    public Shape shape;
    /**
     * Packed into a long: compared with PackedSize.areEqual and printed through
     * PackedSize.packedToString rather than as the raw number.
     */
    public long size;
    public LayoutDirection layoutDirection;
    /**
     * Compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    public float density;

    public ShadowKey(Shape shape, long size, LayoutDirection layoutDirection, float density, ShadowParams shadow) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowKey) {
                ShadowKey shadowKey = (ShadowKey) obj;
                if (Intrinsics.areEqual(shape, shadowKey.shape) && PackedSize.areEqual(size, shadowKey.size)
                        && layoutDirection == shadowKey.layoutDirection && Float.compare(density, shadowKey.density) == 0
                        && Intrinsics.areEqual(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs non-null shape and layoutDirection, since both are dereferenced. Each step
        // multiplies by 31 and mixes in the next field.
        int sizeHash = HashCombiner.combineLong(shape.hashCode() * 31, 31, this.size);
        int directionHash = (layoutDirection.hashCode() + sizeHash) * 31;
        return CommonUtils2.combineFloatHash(density, directionHash, 31);
    }

    @Override
    public final String toString() {
        Shape shape = this.shape;
        String sizeText = PackedSize.packedToString(size);
        LayoutDirection layoutDirection = this.layoutDirection;
        float density = this.density;
        return "ShadowKey(shape=" + shape + ", size=" + sizeText + ", layoutDirection=" + layoutDirection + ", density=" + density + ", shadow=" + null
                + ")";
    }
}
