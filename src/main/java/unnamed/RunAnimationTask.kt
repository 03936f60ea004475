/*
 * Runs one animation toward the type converter's target value and reports how it ended. It first
 * sets the velocity, target and running flag. It then copies the current animation state into an
 * AnimationSource and drives that with a frame callback, which can set boundReached and call
 * onEnd. The result is BoundReached if the flag was set and Finished otherwise.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import java.util.concurrent.CancellationException

class RunAnimationTask(
    private val animatable: wm,
    private val initialVelocity: Any?,
    private val typeConverter: TargetedAnimation,
    private val timeoutMillis: Long,
    private val onEnd: (wm) -> Unit
) {

    suspend operator fun invoke(): Any? {
        // The animation is finished on every exit, also when cancelled
        try {
            animatable.animationState.velocityVector = animatable.converter.toVector(initialVelocity)
            animatable.targetState.value = typeConverter.targetValue
            animatable.runningState.value = true
            val state = animatable.animationState
            // The velocity vector is copied, so frames written to the end state do not write into
            // the animatable's own vector.
            val endState = AnimationSource(
                state.converter,
                state.valueState.value,
                state.velocityVector.copy(),
                state.lastFrameTime,
                Long.MIN_VALUE,
                state.running
            )
            val boundReached = BooleanHolder()
            endState.animate(
                typeConverter,
                timeoutMillis,
                AnimationFrameCallback(animatable, endState, onEnd, boundReached, 0)
            )
            val reason = if (boundReached.value) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            animatable.finishAnimation()
            return AnimationResult2(endState, reason)
        } catch (e: CancellationException) {
            // finishAnimation runs before the cancellation is rethrown, so the caller still sees
            // the cancellation.
            animatable.finishAnimation()
            throw e
        }
    }
}
