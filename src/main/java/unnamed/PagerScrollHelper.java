/*
 * Static helpers that find the index just past the visible range of a lazy grid or list. When the
 * flag is true they return the position after the last visible item; otherwise they return the
 * position before the first visible one.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class PagerScrollHelper {
    public int pageIndex;
    public boolean isAnimating;
    public int targetPage;
    public float velocity;
    public Object pendingState;

    public PagerScrollHelper() {
    }

    public static int adjacentPage(GridMeasureResult gridMeasureResult, boolean z) {
        // For example, visible indices 4 to 9 give 10 going forward and 3 going back. When item 0
        // is visible, going back gives -1.
        return z ? ((LazyMeasuredItem) CollectionUtils.last(gridMeasureResult.visibleItems)).index + 1 : ((LazyMeasuredItem) CollectionUtils.first(gridMeasureResult.visibleItems)).index - 1;
    }

    public static int adjacentItem(LazyListMeasureResult lazyListMeasureResult, boolean z) {
        return z ? ((LazyListItem) CollectionUtils.last(lazyListMeasureResult.visibleItems)).index + 1 : ((LazyListItem) CollectionUtils.first(lazyListMeasureResult.visibleItems)).index - 1;
    }

    /**
     * A vertical grid steps from lastLaneIndex and any other orientation steps from lastSpan;
     * going back reads those fields from the first visible item.
     */
    public static int adjacentScrollPosition(GridMeasureResult gridMeasureResult, boolean z) {
        if (z) {
            LazyMeasuredItem lazyMeasuredItem = (LazyMeasuredItem) CollectionUtils.last(gridMeasureResult.visibleItems);
            return (gridMeasureResult.orientation == Orientation.Vertical ? lazyMeasuredItem.lastLaneIndex : lazyMeasuredItem.lastSpan) + 1;
        }
        LazyMeasuredItem lazyMeasuredItem2 = (LazyMeasuredItem) CollectionUtils.first(gridMeasureResult.visibleItems);
        return (gridMeasureResult.orientation == Orientation.Vertical ? lazyMeasuredItem2.lastLaneIndex : lazyMeasuredItem2.lastSpan) - 1;
    }
}
