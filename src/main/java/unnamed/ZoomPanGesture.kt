/*
 * Loops forever, reading main-pass pointer events. For events of type 6 it adds a tenth of each
 * change's value to the scale and clamps the scale to [minScale, maxScale]. It then clamps both
 * offsets so content cannot pan past half of its scaled overflow.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.unit.IntSize

suspend fun CancellableHolder.ZoomPanGesture(
    minScale: Float,
    maxScale: Float,
    scaleState: MutableState2,
    sizeState: ValueHolder2,
    offsetXState: MutableState2,
    offsetYState: MutableState2
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)

        if (event.type == 6) {
            for (change in event.changes) {
                // Scale
                val newScale = (scaleState.value as Float) + (change.packed.toInt().let { Float.fromBits(it) } * 0.1f)
                // The pan bounds below use this clamped scale, not newScale.
                scaleState.value = max(minScale, min(newScale, maxScale))

                // Constrain pan
                val availableSize = sizeState.value as IntSize
                // IntSize keeps the width in the high 32 bits and the height in the low 32 bits.
                val width  = (availableSize.packedValue shr 32).toInt().toFloat()
                val height = availableSize.packedValue.toInt().toFloat()
                // For example, scale 1.5 on a width of 400 gives a bound of 100, so the offset is
                // kept within -100 to 100.
                val maxOffsetX = ((scaleState.value as Float - 1) * width) / 2
                val maxOffsetY = ((scaleState.value as Float - 1) * height) / 2

                offsetXState.value = maxOf(
                    -maxOffsetX,
                    minOf(maxOffsetX, offsetXState.value as Float),
                )
                offsetYState.value = maxOf(
                    -maxOffsetY,
                    minOf(maxOffsetY, offsetYState.value as Float),
                )
            }
        }
    }
}
