package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Small parts that ScreenContent's cases (back from ScreenContentCases.java) call, each over the
// served library's own members.

/**
 * PagerSnapMath: the pager snap rule's readings of a PagerState (ScreenContent case 2, a copy of
 * compose-foundation's final snapping bound), over foundation's internal PagerState members.
 */
object PagerSnapMath {
    /** Whether the release moves the pager forward: the fling's direction, or the drag's, against a reversed layout. */
    @JvmStatic
    fun isPastThreshold(state: PagerState, velocity: Float): Boolean {
        val reverse = state.layoutInfo.reverseLayout
        val moved = (if (state.isNotGestureAction()) -velocity else currentPageOffset(state)) > 0f
        return (moved && reverse) || (!moved && !reverse)
    }

    /** The drag's distance along the pager's axis, in px. */
    @JvmStatic
    fun currentPageOffset(state: PagerState): Float =
        if (state.layoutInfo.orientation == Orientation.Horizontal) state.upDownDifference.x else state.upDownDifference.y

    /** [dp] in px at [density]. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
