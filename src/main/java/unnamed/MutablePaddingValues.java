package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class MutablePaddingValues implements LayoutScope {
    /**
     * Starts with all four paddings at zero. Each getter reads the state value on every call, so a
     * replaced value shows on the next read.
     */
    public final g58 state = ResultUtils.stateOf(new ShapeSpec(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float firstPadding() {
        return ((LayoutScope) this.state.getValue()).firstPadding();
    }

    @Override
    public final float startPadding(LayoutDirection layoutDirection) {
        return ((LayoutScope) this.state.getValue()).startPadding(layoutDirection);
    }

    @Override
    public final float endPadding(LayoutDirection layoutDirection) {
        return ((LayoutScope) this.state.getValue()).endPadding(layoutDirection);
    }

    @Override
    public final float lastPadding() {
        return ((LayoutScope) this.state.getValue()).lastPadding();
    }
}
