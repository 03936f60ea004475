/*
 * Suspending body for two timed actions chosen by kind. Kind 0 snaps a drag offset to the packed
 * value held in duration, springs it back to the origin, and then clears the stored offset. Kind 1
 * waits duration milliseconds and then fails any continuation still held with a
 * DelayTimeoutException.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.geometry.Offset

class ResetAnimationLambda(val kind: Byte, val duration: Long, val target: Any?) {

    constructor(target: DragResetTarget, duration: Long) : this(0.toByte(), duration, target)

    constructor(duration: Long, holder: CancellableHolder) : this(1.toByte(), duration, holder)

    suspend fun invokeSuspend(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = target as DragResetTarget
                state.animator.snapTo(Offset(duration))
                val animator = state.animator
                val origin = Offset(0L)
                ThresholdTable.defaults
                val spec = MotionSpecs.spring(
                    stiffness = 400.0F,
                    visibilityThreshold = Offset(4575657222473777152L)
                )
                animator.animateTo(origin, spec)
                state.offsetState.value = null
                Unit
            }
            else -> {
                // The wait is split into duration − 8 and then 8. A non-positive first delay
                // returns at once, so a duration of 5 still waits 8 ms.
                delay(duration - 8L)
                delay(8L)
                val continuation = (target as CancellableHolder).continuation
                if (continuation != null) {
                    continuation.resumeWith(Result.failure(DelayTimeoutException(duration)))
                }
                Unit
            }
        }
    }
}
