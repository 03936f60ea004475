/*
 * Supplies Compose padding from window insets. Each edge is read from the WindowInsets in pixels
 * using the density object, then converted to dp with that object's toDp. Left and right also
 * receive the layout direction, while top and bottom do not. Equality needs both the insets and
 * the density object to be equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingValues {
    public final WindowInsets insets;
    public final ListProvider density;

    public InsetsPaddingValues(WindowInsets windowInsets, ListProvider density) {
        this.insets = windowInsets;
        this.density = density;
    }

    @Override // unnamed.LayoutScope
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getLeft(this.density, layoutDirection));
    }

    @Override // unnamed.LayoutScope
    public final float calculateTopPadding() {
        return this.density.toDp(this.insets.getTop(this.density));
    }

    @Override // unnamed.LayoutScope
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getRight(this.density, layoutDirection));
    }

    @Override // unnamed.LayoutScope
    public final float calculateBottomPadding() {
        return this.density.toDp(this.insets.getBottom(this.density));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        if (Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as insets.hashCode() * 31 + density.hashCode(), using the same two fields that
        // equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
