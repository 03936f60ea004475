/*
 * WindowInsets in which each side is the sum of the first insets and the second InsetsValues for
 * the same density and, for left and right, the same layout direction. For example, a top of 24 px
 * from the first and 8 px from the second gives 32. Two instances are equal when both parts are
 * equal, and toString shows them as "(first + second)".
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.InsetsValues;

public final class SumIntrinsics implements WindowInsets {

    public final WindowInsets first;

    public final InsetsValues second;

    public SumIntrinsics(WindowInsets first, InsetsValues second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(Density contentScope) {
        return this.first.getTop(contentScope) + this.second.getTop(contentScope);
    }

    @Override
    public final int getLeft(Density contentScope, LayoutDirection layoutDirection) {
        // Both parts get the same layout direction, so left and right are summed consistently in
        // right-to-left layouts.
        return this.first.getLeft(contentScope, layoutDirection) + this.second.getLeft(contentScope, layoutDirection);
    }

    @Override
    public final int getBottom(Density contentScope) {
        return this.first.getBottom(contentScope) + this.second.getBottom(contentScope);
    }

    @Override
    public final int getRight(Density contentScope, LayoutDirection layoutDirection) {
        return this.first.getRight(contentScope, layoutDirection) + this.second.getRight(contentScope, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SumIntrinsics)) {
            return false;
        }
        SumIntrinsics other = (SumIntrinsics) obj;
        // Intrinsics.areEqual tolerates a null first, but second is dereferenced directly.
        return Intrinsics.areEqual(other.first, this.first) && other.second.equals(this.second);
    }

    @Override
    public final int hashCode() {
        // The hash is first's hash plus 31 times the hash of second's values field.
        return this.first.hashCode() + this.second.values.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " + " + this.second + ')';
    }
}
