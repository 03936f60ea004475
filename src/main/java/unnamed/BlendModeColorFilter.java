/*
 * Wraps a platform ColorFilter built from a packed long color and a blend-mode int, and keeps both
 * inputs for equality, hashing and display. The constructor builds the filter before the fields
 * are stored, so createFilter sees only its arguments and chooses the platform API by SDK level.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterBase {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        super(createFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    private static ColorFilter createFilter(long color, int blendMode) {
        // API level 29 and above take the blend-mode filter path; older levels map the int to a
        // PorterDuff mode and build a PorterDuffColorFilter instead.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilters.prepare();
            return BlendModeFilters.create(ArrayUtils.toArgb(color), ModuleScope.toBlendMode(blendMode));
        }
        return new PorterDuffColorFilter(ArrayUtils.toArgb(color), ModuleScope.toPorterDuffMode(blendMode));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter filter = (BlendModeColorFilter) obj;
        // Equality compares the raw inputs rather than the built filters, so two instances made
        // from the same color and mode are equal.
        if (!UnsignedValues.areEqual(this.color, filter.color)) {
            return false;
        }
        return this.blendMode == filter.blendMode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    public final String toString() {
        return TextUtils2.concat5("BlendModeColorFilter(color=", ColorFormatter.toDisplayString(this.color), ", blendMode=", Objects2.blendModeName(this.blendMode), ")");
    }
}
