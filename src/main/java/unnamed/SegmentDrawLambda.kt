package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The layout of one segmented button (UiHelpers.showToggleCard, kind 1): the segment keeps its
 * measured size and is drawn above its neighbours while it is selected or being interacted with,
 * so its border is not hidden where the segments overlap.
 */
class SegmentDrawLambda(
    @JvmField val interactionCount: MutableIntState,
    @JvmField val selected: Boolean,
    @JvmField val kind: Byte,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            val zIndex = interactionCount.intValue + if (selected) SELECTED_Z_INDEX else 0f
            placeable.place(0, 0, zIndex)
        }
    }

    private companion object {
        /** Above any count of interactions a neighbour can have. */
        const val SELECTED_Z_INDEX = 5f
    }
}
