/*
 * Implements nested scrolling for a pager along one orientation. Offsets arrive packed in a long,
 * with x as float bits in the high 32 bits and y in the low 32, and each method reads the half for
 * its axis. onPreScroll acts only for source 1 while the page is away from its rest position.
 * onPostScroll cancels on a leftover source-2 delta along the axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.ranges.RangesKt;

/**
 * Вложенный скролл pager-а вдоль заданной оси: при смещённой странице прокрутка ограничивается
 * границами текущей страницы.
 */
public final class ScrollConnection implements NestedScrollConnection {
    public final PagerHolder state;
    public final Orientation orientation;
    public final LayoutDirection layoutDirection;

    public ScrollConnection(PagerHolder pagerState, Orientation orientation, LayoutDirection layoutDirection) {
        state = pagerState;
        this.orientation = orientation;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long onPostScroll(long consumed, int source, long available) {
        // Example: horizontal with an available x of 1.0f throws; an available x of 0.0f returns
        // 0, consuming nothing.
        if (source == 2 && Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? available >> 32 : available & 0xFFFFFFFFL)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final Object onPostFling(long velocity, long available, Continuation continuation) {
        long descendantResult =
                orientation == Orientation.Vertical ?
                        Nanos.copy(available, 0.0f, 0.0f, 2) :
                        Nanos.copy(available, 0.0f, 0.0f, 1);
        return new Nanos(descendantResult);
    }

    @Override
    public final long onPreScroll(int source, long descendantResult) {
        if (source == 1) {
            PagerHolder pager = state;
            float pageOffset = pager.getPageOffset();
            // Offsets within 1e-6 of zero count as settled, so the delta passes through untouched.
            if (Math.abs(pageOffset) > 1e-06) {
                if (Math.abs(Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? descendantResult >> 32 : descendantResult & 0xFFFFFFFFL))) > 0.0f) {
                    MeasuredPage currentPage = pager.currentPage();
                    // Example: pageOffset 0.25, pageSize 1000, current page offset 0 and size 1000
                    // give stop 250 and next -750. Because the offset is positive, the two swap,
                    // so the delta is clamped to [-750, 250]. coerceIn needs the lower bound
                    // first, and the swap keeps that order.
                    float stopPosition = pager.getPageOffset() * pager.getPageSize();
                    float nextPosition = (currentPage.offset + currentPage.size) * -Math.signum(pager.getPageOffset()) + stopPosition;
                    if (pager.getPageOffset() > 0.0f) {
                        float temp = stopPosition;
                        stopPosition = nextPosition;
                        nextPosition = temp;
                    }
                    float potentialOffset = RangesKt.coerceIn(Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? descendantResult >> 32 : descendantResult & 0xFFFFFFFFL)), stopPosition, nextPosition);
                    boolean z = layoutDirection == LayoutDirection.Rtl;
                    float consumedOffset;
                    // Only horizontal right-to-left passes the clamped delta as it is; every other
                    // case negates it before compute and negates the result back.
                    if (orientation == Orientation.Horizontal && z) {
                        consumedOffset = pager.scrollState.compute(potentialOffset);
                    } else {
                        consumedOffset = -pager.scrollState.compute(-potentialOffset);
                    }
                    // The consumed amount replaces the axis component; the cross-axis component is
                    // copied from the incoming delta.
                    return OffsetKt.offset(
                            orientation == Orientation.Horizontal ? consumedOffset : Float.intBitsToFloat((int) (descendantResult >> 32)),
                            orientation != Orientation.Vertical ? Float.intBitsToFloat((int) (descendantResult & 0xFFFFFFFFL)) : consumedOffset);
                }
            }
        }
        // Returning 0 reports nothing consumed, leaving the whole delta to the child.
        return 0L;
    }
}
