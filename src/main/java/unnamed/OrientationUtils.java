package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationUtils {
    /**
     * Returns the offset component along the axis the orientation names.
     */
    public static final float componentAlong(long packedOffset, Orientation orientation) {
        switch (orientation) {
            case Vertical:
                return OffsetKt.getY(packedOffset);
            case Horizontal:
                return OffsetKt.getX(packedOffset);
            default:
                // Unreachable for both known orientations; 0 only satisfies the return type.
                WhenErrors.noBranch();
                return 0.0f;
        }
    }
}
