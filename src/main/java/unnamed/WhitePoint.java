/*
 * Immutable CIE chromaticity pair (x, y) with value equality; toXyz converts it to XYZ tristimulus
 * values scaled so that Y is 1.
 */
package unnamed;

public final class WhitePoint {

    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float chromaticityX, float chromaticityY) {
        this.chromaticityX = chromaticityX;
        this.chromaticityY = chromaticityY;
    }

    /**
     * X = x/y and Z = (1 - x - y)/y, so x 0.3127 and y 0.329 give about 0.9505, 1, 1.0891. A y of
     * 0 yields infinities or NaN under float division.
     */
    public final float[] toXyz() {
        float f = this.chromaticityX;
        float f2 = this.chromaticityY;
        return new float[] {f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Float.hashCode,
        // so equal points hash alike.
        if (!(obj instanceof WhitePoint) || Float.compare(this.chromaticityX, ((WhitePoint) obj).chromaticityX) != 0) {
            return false;
        }
        return Float.compare(this.chromaticityY, ((WhitePoint) obj).chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.chromaticityX + ", y=" + this.chromaticityY + ")";
    }
}
