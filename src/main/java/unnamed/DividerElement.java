/*
 * Print element that carries only a divider style; equality, hash code and text form all derive
 * from that one style value, so two dividers with the same style behave as equal keys.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

public final class DividerElement implements PrintElement {
    public final PrintElement.DividerStyle style;

    public final PrintElement.DividerStyle getStyle() {
        return this.style;
    }

    public DividerElement(PrintElement.DividerStyle style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DividerElement)) {
            return false;
        }
        // Styles are compared with ==, so two distinct style objects never make equal dividers
        // even if they would compare equal themselves.
        return this.style == ((DividerElement) obj).style;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return "Divider(style=" + this.style + ")";
    }
}
