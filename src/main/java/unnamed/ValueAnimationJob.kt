/*
 * Starts a transition from fromValue to toValue on the controller, then runs it and completes it.
 * When the two values match and the current value already equals them, nothing runs. When they
 * differ, the animator is first set to fromValue with play time zero and the given fraction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueAnimationJob(
    val fromValue: Any?,
    val toValue: Any?,
    val state: TransitionController,
    val animator: ListState,
    val progress: Float
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        if (fromValue != toValue) {
            state.resetAnimation()
        } else {
            state.pendingAnimation = null
            if (state.currentValue.value == fromValue) {
                return
            }
        }

        val initialized = fromValue == toValue
        if (!initialized) {
            animator.setTargetState(fromValue)
            animator.setPlayTimeNanos(0L)
            state.targetValue.value = fromValue
            animator.setFraction(progress)
        }

        state.updateFraction(progress)

        // When the clock is running, a block is launched on the given scope; otherwise the start
        // time is left to be recorded later.
        if (state.clock.isRunning()) {
            coroutineScope.launch(block = SuspendBlock(state, null, 6))
        } else {
            // Marks the start time as not yet recorded.
            state.startTimeNanos = Long.MIN_VALUE
        }

        state.runAnimation()
        state.completeAnimation()
    }
}
