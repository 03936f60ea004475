/*
 * Applies a new value to a StateTarget and records it in a ListState. Mode 0 hands the work to
 * QuickWordSaveAction inside a coroutine scope. Any other mode updates the target and sink inline.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class StateValueCoroutine(
    private val target: StateTarget,
    private val value: Any?,
    private val sink: ListState,
    private val mode: Byte,
) {
    suspend operator fun invoke(): Any? =
        if (mode == 0.toByte()) {
            coroutineScope(QuickWordSaveAction(target, value, sink))
            Unit
        } else {
            // The target is reset before currentState is read, so the comparisons below see the
            // state after the reset.
            target.reset()
            val current = target.currentState
            target.lastTime = Long.MIN_VALUE
            target.setProgress(0.0f)
            // -4: value is already pending, -5: value is already current, -3: needs a settle pass
            val level = when {
                // Pending is checked before current, so a value matching both gets -4.
                value == target.pendingState.value -> -4.0f
                value == current.value -> -5.0f
                else -> -3.0f
            }
            sink.push(value)
            sink.setTimestamp(0L)
            current.value = value
            target.setProgress(0.0f)
            target.commit(value)
            sink.setLevel(level)
            // Only a value that matched neither pending nor current is settled, and this happens
            // after commit and setLevel.
            if (level == -3.0f) {
                target.settle()
            }
            sink.flush()
            Unit
        }
}
