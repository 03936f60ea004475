/*
 * Converts font sizes by one linear factor: scale multiplies by fontScale and unscale divides by
 * it, so with fontScale 1.5, scale(12) is 18 and unscale(18) is 12.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaler {
    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float fontSize) {
        return fontSize / this.fontScale;
    }

    @Override
    public final float scale(float fontSize) {
        return fontSize * this.fontScale;
    }

    /**
     * Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
     * Float.hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinearFontScaleConverter) {
                if (Float.compare(this.fontScale, ((LinearFontScaleConverter)other).fontScale) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }

    public final float fontScale;
}
