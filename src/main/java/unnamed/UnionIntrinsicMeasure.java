/*
 * WindowInsets that combines two others by taking, for each side, the larger value the two report
 * for the same density and layout direction. Both providers are queried on every call, so the
 * result follows any change in either. Equality and hash depend on which provider is first, so a
 * union of A and B is not treated as equal to B and A unless the parts themselves are equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

/**
 * Union of two insets providers: every side is the larger of the two values.
 */
public final class UnionIntrinsicMeasure implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public UnionIntrinsicMeasure(WindowInsets first, WindowInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int verticalInset(Density contentScope) {
        // If first reports 24 and second 48 at this density, the result is 48.
        return Math.max(this.first.verticalInset(contentScope), this.second.verticalInset(contentScope));
    }

    @Override
    public final int horizontalInset(Density contentScope, LayoutDirection layoutDirection) {
        return Math.max(this.first.horizontalInset(contentScope, layoutDirection), this.second.horizontalInset(contentScope, layoutDirection));
    }

    @Override
    public final int oppositeVerticalInset(Density contentScope) {
        return Math.max(this.first.oppositeVerticalInset(contentScope), this.second.oppositeVerticalInset(contentScope));
    }

    @Override
    public final int oppositeHorizontalInset(Density contentScope, LayoutDirection layoutDirection) {
        return Math.max(this.first.oppositeHorizontalInset(contentScope, layoutDirection), this.second.oppositeHorizontalInset(contentScope, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionIntrinsicMeasure)) {
            return false;
        }
        UnionIntrinsicMeasure unionIntrinsicMeasure = (UnionIntrinsicMeasure) obj;
        return Intrinsics.areEqual(unionIntrinsicMeasure.first, this.first) && Intrinsics.areEqual(unionIntrinsicMeasure.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Weighting second by 31 makes the hash depend on order, matching equals.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        // Prints both parts with a union sign between them, inside parentheses.
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
