/*
 * Adapts a LazyListState to ScrollableState2. Each call reads fresh layout info or the scroll
 * position to report an item count, a clamped first index, a page size, visibility and a maximum
 * offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListScrollState implements ScrollableState2 {
    public final LazyListState dragState;

    public LazyListScrollState(LazyListState dragState) {
        this.dragState = dragState;
    }

    @Override
    public final int getTotalItemCount() {
        // The count is the layout info's crossAxisSize field.
        return dragState.getLayoutInfo().crossAxisSize;
    }

    @Override
    public final int getClampedFirstIndex() {
        // Reads the first visible item, so at least one item must be visible. Its index is capped
        // at count - 1; for example, count 10 and first index 12 give 9.
        return Math.min(getTotalItemCount() - 1,
            ((VisibleItem) CollectionUtils.first(dragState.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final int getPageSize() {
        LazyListState state = this.dragState;
        // With no visible items the page size is 0; otherwise it is at least 1.
        if (state.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        } else {
            ListLayoutSnapshot measureResult = state.getLayoutInfo();
            // Viewport extent along the scroll axis, taken from the packed size
            int viewport = (int) (measureResult.orientation == Orientation.Vertical
                ? measureResult.packedSize() & 0xFFFFFFFFL
                : measureResult.packedSize() >> 32);
            int itemSize = CameraFactory.itemExtent(state.getLayoutInfo());
            // An item extent of 0 gives a page size of 1 and avoids dividing by zero. For example,
            // viewport 1000 with item 300 gives 3, and viewport 200 with item 300 gives 0, which
            // the next line raises to 1.
            int pageSize = itemSize == 0 ? 1 : viewport / itemSize;
            return pageSize < 1 ? 1 : pageSize;
        }
    }

    @Override
    public final boolean hasVisibleItems() {
        return !dragState.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getMaxOffset() {
        LazyListState state = this.dragState;
        // A negative index clamps to 0.
        return Math.max(0, state.scrollPosition.index.intValue());
    }
}
