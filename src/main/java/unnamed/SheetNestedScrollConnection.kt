/*
 * Clamps a fling's velocity to plus or minus getDefaultSize, damps it near the hidden anchor, then
 * passes it to animate. onHide runs afterwards whenever the controller is no longer visible, even
 * if animate throws.
 */
package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

class SheetNestedScrollConnection(
    val sheetState: ComponentSpec,
    val sheetController: SheetController,
    val density: Density,
    val animation: AnimationController,
    val onHide: Thunk2
) : FloatValueProvider {
    override suspend fun onPreFling(available: AnimationValue, velocity: Float): Float {
        val controller = sheetController
        val state = controller.draggableState
        val maxVelocity = sheetState.getDefaultSize()
        var adjustedVelocity = MathUtils.clamp(velocity, -maxVelocity, maxVelocity)
        // When flinging towards the hidden position, damp the velocity by the square of the
        // share of the threshold distance that is still left.
        if (adjustedVelocity > 0.0f && state.anchors().hasAnchor(SheetValue.Hidden)) {
            // Example: a hidden anchor at 300 px and an offset of 250 px give 50 px left. With a
            // CollapsedHeight of 100 px, linear is 0.5 and the velocity is scaled by 0.25.
            val max = Math.max(
                0.0f,
                state.anchors().positionOf(SheetValue.Hidden) - state.offset()
            )
            val height = density.toPx(CollapsedHeight)
            if (max < height) {
                val linear = max / height
                adjustedVelocity *= linear * linear
                val limit = density.toPx(ExpandedHeight)
                // This checks the raw velocity, so a fling at or above ExpandedHeight in px keeps
                // at least that speed after damping.
                if (velocity >= limit) {
                    adjustedVelocity = Math.max(adjustedVelocity, limit)
                }
            }
        }
        try {
            return animation.animate(available, adjustedVelocity)
        } finally {
            if (!controller.isVisible()) {
                onHide.invoke()
            }
        }
    }
}
