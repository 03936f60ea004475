/*
 * Wraps a platform DisplayCutout, exposes its waterfall insets as androidx Insets, and delegates
 * equality, hashing and text to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

import androidx.core.graphics.Insets;

public final class DisplayCutoutCompat {
    public final DisplayCutout a;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.a = displayCutout;
    }

    /**
     * Below API 30, Insets.NONE is returned without reading the cutout.
     */
    public final Insets a() {
        if (Build.VERSION.SDK_INT < 30) {
            return Insets.NONE;
        }
        // getWaterfallInsets exists from API 30 onward, which is why the version check comes
        // first.
        return Insets.toCompatInsets(this.a.getWaterfallInsets());
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayCutoutCompat dc = (DisplayCutoutCompat) o;
        // The wrapped cutout must be non-null here. Equality requires the exact class, so a
        // subclass instance never equals this type.
        return this.a.equals(dc.a);
    }

    public int hashCode() {
        return this.a.hashCode();
    }

    public String toString() {
        return "DisplayCutoutCompat{" + this.a + "}";
    }
}
