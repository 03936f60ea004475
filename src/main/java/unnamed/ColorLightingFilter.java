/*
 * Wraps a platform lighting color filter built from two packed long colors converted to ARGB. The
 * original long values are kept so that equality, hashing and text output use them instead of the
 * platform object.
 */
package unnamed;

import android.graphics.LightingColorFilter;

public final class ColorLightingFilter extends ColorFilterWrapper {

    public final long multiplyColor;

    public final long addColor;

    public ColorLightingFilter(long multiplyColor, long addColor) {

        // The platform filter only takes ARGB ints, so both colors are converted inside the super
        // call, which must run before the fields are assigned.
        super(new LightingColorFilter(ArrayUtils.toArgb(multiplyColor), ArrayUtils.toArgb(addColor)));
        this.multiplyColor = multiplyColor;
        this.addColor = addColor;
    }

    @Override
    public final boolean equals(Object other) {

        boolean result;
        if (this != other) {

            if (other instanceof ColorLightingFilter) {
                ColorLightingFilter that = (ColorLightingFilter) other;
                int stability = ColorFormatter.stability;
                // Two filters are equal when both color pairs match under ColorComparison,
                // whatever the wrapped platform objects are.
                if (ColorComparison.isEqual(this.multiplyColor, that.multiplyColor) && ColorComparison.isEqual(
                        this.addColor, that.addColor)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {

        int stability = ColorFormatter.stability;
        // Computes hash(multiply) * 31 + hash(add), so swapping the two colors normally changes
        // the hash.
        int result = Long.hashCode(this.multiplyColor) * 31;
        return Long.hashCode(this.addColor) + result;
    }

    @Override
    public final String toString() {

        return CommonHelpers.concat("LightingColorFilter(multiply=", ColorFormatter.format(this.multiplyColor),
                ", add=", ColorFormatter.format(this.addColor), ")");
    }
}
