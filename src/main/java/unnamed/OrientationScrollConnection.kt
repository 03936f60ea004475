/*
 * Routes nested-scroll deltas and fling velocities to a sheet's draggable state along the one axis
 * chosen by orientation. Each callback reads that axis's component from a packed Long or a
 * FlingVelocity, moves or flings the sheet, and reports what it consumed on the same axis. Scroll
 * callbacks act only when source is 1. The pre-scroll and pre-fling callbacks take only negative
 * values, so the sheet moves in that direction before the child. Post-scroll takes whatever the
 * child left over.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

public class OrientationScrollConnection(
    public val state: SheetState,
    public val flingTarget: SheetNestedScrollConnection,
    public val orientation: Orientation,
) : NestedScrollConnection {

    // Puts the value on this connection's axis and packs it as x in the high, y in the low 32 bits.
    public fun Float.toOffset(): Long {
        val horizontalComponent = if (orientation == Orientation.Horizontal) this else 0f
        val verticalComponent = if (orientation == Orientation.Vertical) this else 0f
        // The raw float bits go into each half, and the mask stops a negative int's sign extension
        // from overwriting the high half. For example, vertical -5f gives 0 high bits (0f) and the
        // bits of -5f in the low half.
        val unscroll = (horizontalComponent.toRawBits().toLong() shl 32) or
            (verticalComponent.toRawBits().toLong() and 0xFFFFFFFFL)
        return unscroll
    }

    override fun onPostScroll(consumed: Long, source: Int, available: Long): Long {
        val wasPostDrag = source == 1
        if (!wasPostDrag) {
            return 0L
        }
        val axisDelta =
            if (orientation == Orientation.Horizontal) Float.fromBits((available shr 32).toInt()) else Float.fromBits((available and 0xFFFFFFFFL).toInt())
        val initialValue = state.draggableState
        val newValue = initialValue.clampOffset(axisDelta)
        // The consumed amount is the clamped move, not axisDelta, so at a bound it shrinks toward
        // 0 and the rest goes unconsumed.
        val delta = newValue - initialValue.requireOffset()
        initialValue.offsetState.update(newValue)
        val unscroll = delta.toOffset()
        return unscroll
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        val axisVelocity =
            if (orientation == Orientation.Horizontal) available.x else available.y
        val flingConsumed = state.performFling(flingTarget, axisVelocity)
        return if (orientation == Orientation.Horizontal) velocityOf(flingConsumed, 0f) else velocityOf(0f, flingConsumed)
    }

    override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val sheetState = state.draggableState
        val axisVelocity =
            if (orientation == Orientation.Horizontal) available.x else available.y
        val currentValue = sheetState.requireOffset()
        val minBound = sheetState.anchors().minPosition()
        // Only a negative fling while the sheet sits above its minimum anchor is taken, and then
        // the whole velocity is reported as consumed. Otherwise nothing is consumed and the child
        // flings first.
        if (axisVelocity < 0f && currentValue > minBound) {
            state.performFling(flingTarget, axisVelocity)
            return available
        }
        return FlingVelocity(0L)
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val axisDelta =
            if (orientation == Orientation.Horizontal) Float.fromBits((available shr 32).toInt()) else Float.fromBits((available and 0xFFFFFFFFL).toInt())
        val isPreDrag = source == 1
        if (axisDelta < 0f && isPreDrag) {
            val sheetState = state.draggableState
            val newValue = sheetState.clampOffset(axisDelta)
            val delta = newValue - sheetState.requireOffset()
            sheetState.offsetState.update(newValue)
            val unscroll = delta.toOffset()
            return unscroll
        }
        return 0L
    }
}
