/*
 * An immutable triple of current, minimum and maximum zoom ratio, compared and hashed field by
 * field in the order zoom, minimum, maximum.
 */
package unnamed;

public final class ZoomValue {
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zoomEqual;
        boolean minEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomValue)) {
            return false;
        }
        ZoomValue zoomValue = (ZoomValue) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
        // checking stops at the first differing field.
        if (Float.compare(this.zoomRatio, zoomValue.zoomRatio) == 0) {
            zoomEqual = true;
        } else {
            zoomEqual = false;
        }
        if (!zoomEqual) {
            return false;
        }
        if (Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) == 0) {
            minEqual = true;
        } else {
            minEqual = false;
        }
        if (!minEqual) {
            return false;
        }
        if (Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three bit-based float hashes as (zoom*31 + min)*31 + max, with int overflow
        // wrapping; all three at 0.0f give 0, and the scheme agrees with the Float.compare
        // equality above.
        int hash = Float.hashCode(this.zoomRatio) * 31;
        int combined = (Float.hashCode(this.minZoomRatio) + hash) * 31;
        return Float.hashCode(this.maxZoomRatio) + combined;
    }

    @Override
    public final String toString() {
        float zoom = this.zoomRatio;
        return "ZoomValue(zoomRatio=" + zoom + ", minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ")";
    }
}
