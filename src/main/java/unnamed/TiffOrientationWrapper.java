/*
 * Wraps a TiffOrientation as a value object whose equality, hash and text all derive from that one
 * orientation.
 */
package unnamed;

import com.ashampoo.kim.model.TiffOrientation;

public final class TiffOrientationWrapper {
    public final TiffOrientation orientation;

    public TiffOrientationWrapper(TiffOrientation tiffOrientation) {
        // getClass() throws NullPointerException on null, so a null orientation is rejected at
        // construction.
        tiffOrientation.getClass();
        this.orientation = tiffOrientation;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiffOrientationWrapper)) {
            return false;
        }
        TiffOrientationWrapper tiffOrientationWrapper = (TiffOrientationWrapper) obj;
        // Orientations are matched by reference identity, while hashCode uses the orientation's
        // own hash.
        if (this.orientation == tiffOrientationWrapper.orientation) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.orientation.hashCode();
    }

    @Override
    public final String toString() {
        return "Orientation(tiffOrientation=" + this.orientation + ")";
    }
}
