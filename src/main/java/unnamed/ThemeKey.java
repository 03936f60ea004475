/*
 * Combines a Resources.Theme with a style id into one value key. Equality and hashing use both
 * parts, so the same theme with another id, or the same id on another theme, gives a distinct key.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final int styleId;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.styleId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (Objects2.areEqual(this.theme, themeKey.theme) && this.styleId == themeKey.styleId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a theme hash of 10 and an id of 3 give 3 + 10 * 31 = 313. The theme is
        // dereferenced here, so it must be non-null to hash.
        return Integer.hashCode(this.styleId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.styleId + ")";
    }
}
