/*
 * Keeps padding in Compose snapshot state, starting at zero on every side, and answers each side
 * query from the current value, so readers see later changes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutablePaddingValues implements BoxScope {
    /**
     * With the structural equality policy, storing a value equal to the current one does not count
     * as a change.
     */
    public final g58 state = SnapshotStateKt.mutableStateOf(new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final float firstPadding() {
        return ((BoxScope) this.state.getValue()).firstPadding();
    }

    @Override
    public final float startPadding(LayoutDirection layoutDirection) {
        return ((BoxScope) this.state.getValue()).startPadding(layoutDirection);
    }

    @Override
    public final float endPadding(LayoutDirection layoutDirection) {
        return ((BoxScope) this.state.getValue()).endPadding(layoutDirection);
    }

    @Override
    public final float lastPadding() {
        return ((BoxScope) this.state.getValue()).lastPadding();
    }
}
