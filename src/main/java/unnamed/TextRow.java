/*
 * Printable row with a left and a right text, each with its own style, plus the mono flag. Rows
 * compare by all five fields: left with equals, right null-safely, both styles by identity, and
 * mono by value. hashCode folds the same five fields in declaration order with the usual
 * multiply-by-31 step, and toString lists them by name.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;
import kotlin.jvm.internal.Intrinsics;

public final class TextRow implements PrintElement {

    public final String left;

    public final String right;

    public final PrintElement.TextStyle leftStyle;

    public final PrintElement.TextStyle rightStyle;

    public final boolean mono;

    public TextRow(String left, String right, PrintElement.TextStyle leftStyle, PrintElement.TextStyle rightStyle, boolean mono) {

        this.left = left;
        this.right = right;
        this.leftStyle = leftStyle;
        this.rightStyle = rightStyle;
        this.mono = mono;
    }

    public final String getLeft() { return this.left; }
    public final PrintElement.TextStyle getLeftStyle() { return this.leftStyle; }
    public final boolean isMono() { return this.mono; }
    public final String getRight() { return this.right; }
    public final PrintElement.TextStyle getRightStyle() { return this.rightStyle; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TextRow) {
            TextRow that = (TextRow) other;
            // left is compared with plain equals, so it must be non-null. right may be null on
            // both sides.
            if (this.left.equals(that.left) && Intrinsics.areEqual(this.right, that.right) && this.leftStyle == that.leftStyle && this.rightStyle == that.rightStyle && this.mono == that.mono) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {

        int result = this.left.hashCode();

        result = result * 31 + this.right.hashCode();
        result = result * 31 + this.leftStyle.hashCode();
        result = result * 31 + this.rightStyle.hashCode();

        // Boolean.hashCode gives 1231 for true and 1237 for false, so mono changes the last step.
        return result * 31 + Boolean.hashCode(this.mono);
    }

    @Override
    public String toString() {

        return "TextRow(left=" + this.left + ", right=" + this.right + ", leftStyle=" + this.leftStyle +
                ", rightStyle=" + this.rightStyle + ", mono=" + this.mono + ")";
    }
}
