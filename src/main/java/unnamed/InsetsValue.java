/*
 * Exposes one inset type as Compose WindowInsets whose edges are read from snapshot state, so
 * readers observe later changes. update pulls fresh insets and visibility from an InsetsHolder
 * when its mask touches this type. equals and hashCode depend on the type mask alone, and toString
 * prints the name with the four edges.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.core.graphics.Insets;
import androidx.compose.runtime.SnapshotStateKt;

public final class InsetsValue
        implements WindowInsets {
    public final short typeMask;
    public final MutableState insets;
    public final MutableState visible;
    public final String name;

    public InsetsValue(int typeMask, String name) {
        // The mask is narrowed to 16 bits, so 0x10001 is stored as 1, and every comparison below
        // uses the narrowed value.
        this.typeMask = (short) typeMask;
        this.name = name;
        insets = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getTop(Density density) {
        // All four edge getters ignore density and direction and return the stored insets field as
        // it is, so left and right stay fixed in right-to-left layouts.
        return getInsets().top;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return getInsets().left;
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return getInsets().right;
    }

    public final Insets getInsets() {
        return (Insets) insets.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InsetsValue && typeMask == ((InsetsValue) other).typeMask);
    }

    public final void setVisible(boolean z) {
        visible.setValue(z);
    }

    public final void update(InsetsHolder insetsHolder, int mask) {
        short typeMask = this.typeMask;
        // A mask of 0 always updates; otherwise at least one bit must overlap. With typeMask 2,
        // mask 5 returns early while mask 6 updates.
        if (mask != 0 && (mask & typeMask) == 0) {
            return;
        }
        Insets insetsValue = insetsHolder.impl.getInsets(typeMask);
        insets.setValue(insetsValue);
        setVisible(insetsHolder.impl.isVisible(typeMask));
    }

    @Override
    public final int hashCode() {
        return typeMask;
    }

    @Override
    public final String toString() {
        int left = getInsets().left;
        int top = getInsets().top;
        int right = getInsets().right;
        int bottom = getInsets().bottom;
        return new StringBuilder(name).append("(").append(left).append(", ").append(top).append(", ").append(right).append(", ").append(bottom).append(")").toString();
    }
}
