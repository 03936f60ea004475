/*
 * Immutable pair of a span style and a paragraph style with value equality. Either part may be
 * null: equals compares both, and hashCode combines them null-safely.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/** Holds platform specific span and paragraph styles. */
public final class PlatformTextStyle {

    public final gf8 spanStyle;

    public final re8 paragraphStyle;

    public PlatformTextStyle(gf8 spanStyle, re8 paragraphStyle) {

        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof PlatformTextStyle)) return false;

        // paragraphStyle is checked before spanStyle; the order only changes which mismatch ends
        // the method first.
        if (!Intrinsics.areEqual(this.paragraphStyle, ((PlatformTextStyle) o).paragraphStyle)) return false;

        if (!Intrinsics.areEqual(this.spanStyle, ((PlatformTextStyle) o).spanStyle)) return false;


        return true;
    }

    @Override
    public final int hashCode() {

        // Example: both null gives 0; a spanStyle hash of h with a null paragraphStyle gives 31 *
        // h.
        int result = (this.spanStyle != null ? this.spanStyle.hashCode() : 0);

        result = (31 * result) + (this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {

        return "PlatformTextStyle(" +
                "spanStyle=" + this.spanStyle + ", " +
                "paragraphSyle=" + this.paragraphStyle + ")";
    }
}
