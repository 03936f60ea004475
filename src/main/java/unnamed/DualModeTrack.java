/*
 * Presents a lazy list or a pager as a SessionFlowSource. Value transforms are forwarded to the
 * wrapped source, and position queries are answered from the scroll state. findIndexAt turns a
 * target index into a scroll distance using three helpers: getStartOffset gives the first visible
 * index, getEndOffset gives its scroll offset, and getFirstItemKey gives the last visible index.
 * setPosition jumps straight to an index.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;

/**
 * Adapts a scroll state to SessionFlowSource. $kind 0 means source is a LazyListState list state; any
 * other value means a PagerController. The casts below depend on this pairing.
 */
public final class DualModeTrack implements SessionFlowSource {
    public final byte $kind;
    public final ScrollableState source;
    public final SessionFlowSource inner;

    public DualModeTrack(SessionFlowSource inner, ScrollableState source, byte kind) {
        this.$kind = kind;
        this.source = source;
        this.inner = inner;
    }

    @Override
    public final float transform(float value) {
        // Both branches forward in the same way, so the kind has no effect on transform.
        switch (this.$kind) {
            case 0:
                return this.inner.transform(value);
            default:
                return this.inner.transform(value);
        }
    }

    /**
     * For a list, a visible index returns that item's offset. Any other index returns an estimate:
     * (index - first index) * average size - first item's scroll offset. With no visible items the
     * result is 0. Example: index 10, first 4, average 50, offset 20 gives 6 * 50 - 20 = 280.
     */
    public final int findIndexAt(int index) {
        byte b = this.$kind;
        ScrollableState state = this.source;
        switch (b) {
            case 0: {
                ListLayoutInfo layoutInfo = ((LazyListState) state).getLayoutInfo();
                int result = 0;
                if (!layoutInfo.visibleItems.isEmpty()) {
                    // The first visible index and getFirstItemKey's last visible index together
                    // bound the inclusive visible range tested next.
                    int start = this.getStartOffset();
                    // Visible target: its offset comes straight from the layout
                    if (index <= this.getFirstItemKey() && start <= index) {
                        Object obj = null;
                        List list = layoutInfo.visibleItems;
                        int size = list.size();
                        int i3 = 0;
                        while (true) {
                            if (i3 >= size) {
                                break;
                            }
                            Object candidate = list.get(i3);
                            if (((ListItemInfo) candidate).index == index) {
                                obj = candidate;
                                break;
                            }
                            i3++;
                        }
                        ListItemInfo item = (ListItemInfo) obj;
                        // An index inside the visible range that no visible item carries yields 0.
                        return item != null ? item.offset : 0;
                    }
                    int averageSize = CameraFactory.averageItemSize(layoutInfo);
                    result = (index - this.getStartOffset()) * averageSize - this.getEndOffset();
                }
                return result;
            }
            default: {
                PagerController pager = (PagerController) state;
                // Pager distance is the page delta times the page size with spacing, minus the
                // current page's offset fraction of one page, then rounded; for example, target 5,
                // current page 3, size 400 and fraction 0.25 give 2*400 - 0.25*400 = 700.
                int pageDelta = index - ((MutableIntState) pager.scrollPosition.currentPageState).getIntValue();
                int rounded = MathHelpers.roundToInt(((float) pageDelta) * pager.getPageSizeWithSpacing() - ((float) pager.getCurrentPageOffsetFraction()) * pager.getPageSizeWithSpacing() + 0.0f);
                // The target's absolute offset is clamped to minScrollOffset..maxScrollOffset
                // before the current offset is subtracted, so the distance never scrolls past
                // either end.
                return (int) (RangeUtils.coerceIn(CameraFactory.currentScrollOffset(pager) + rounded, pager.minScrollOffset, pager.maxScrollOffset) - CameraFactory.currentScrollOffset(pager));
            }
        }
    }

    public final int getStartOffset() {
        switch (this.$kind) {
            case 0:
                return ((LazyListState) this.source).scrollPosition.index.getIntValue();
            default:
                return ((PagerController) this.source).firstVisiblePage;
        }
    }

    public final int getEndOffset() {
        switch (this.$kind) {
            case 0:
                return ((LazyListState) this.source).scrollPosition.scrollOffset.getIntValue();
            default:
                return ((PagerController) this.source).firstVisiblePageOffset;
        }
    }

    public final int getFirstItemKey() {
        switch (this.$kind) {
            case 0:
                // For a list, this is the index of the last visible item, or 0 when nothing is
                // visible.
                ListItemInfo item = (ListItemInfo) CollectionUtils.lastOrNull(((LazyListState) this.source).getLayoutInfo().visibleItems);
                return item != null ? item.index : 0;
            default:
                // For a pager, this is the index of the last entry in visiblePagesInfo.
                return ((PageInfo) CollectionUtils.last(((PagerController) this.source).getLayoutInfo().visiblePagesInfo)).index;
        }
    }

    public final void setPosition(int index) {
        switch (this.$kind) {
            case 0:
                ((LazyListState) this.source).requestScrollToItem(index, 0, true);
                return;
            default:
                PagerController pager = (PagerController) this.source;
                float f2 = pager.getPageSizeWithSpacing();
                // The page offset fraction passed is 0 in both cases, because the zero-size check
                // keeps the division from running on a zero divisor.
                pager.requestScrollToPage(index, f2 != 0.0f ? 0.0f / f2 : 0.0f, true);
                return;
        }
    }
}
