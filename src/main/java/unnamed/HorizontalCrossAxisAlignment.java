/*
 * Cross-axis rule that delegates positioning to a wrapped Compose horizontal alignment. Equality
 * compares the alignments with UiSupport.areEqual, and the hash comes from the alignment itself.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class HorizontalCrossAxisAlignment extends CrossAxisRule {
    public final Alignment.Horizontal alignment;

    public HorizontalCrossAxisAlignment(Alignment.Horizontal verticalBias) {
        this.alignment = verticalBias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        return UiSupport.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the alignment, so alignments that compare equal must have the same hash.
        return this.alignment.hashCode();
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // The arguments are swapped because Alignment.Horizontal.align takes the size first and
        // then the available space. For a size of 40 in 100, Start gives 0 and End gives 60 in
        // left-to-right layout.
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
