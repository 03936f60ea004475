/*
 * Moves a value toward zero one display frame at a time, using the frame clock taken from the
 * caller's coroutine context. For each frame, a callback holding this controller, the scale and
 * the caller's lambda is passed to the clock, and then the caller's action runs. Only one run may
 * be active at once. Frame time, velocity and the busy flag are reset however the run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import androidx.compose.animation.core.AnimationSpec

class AnimatedValueController(dispatchTarget: AnimationSpec<Any?>) {

    private val context = dispatchTarget.resolve(ComposableLambdas.floatConverter)
    private var lastFrameTime = Long.MIN_VALUE
    private var velocity = ZERO
    private var isAnimating = false
    private var currentValue = 0f

    suspend fun animateToZero(switched: SwitchedLambda, action: ActionLambda) {
        if (isAnimating) {
            Preconditions.throwIllegalState("animateToZero called while previous animation is running")
        }

        // The scale falls back to 1 when the context has no ReceiptLayout element. A scale of 0
        // ends the loop after a single frame.
        val ratioToZero = coroutineContext[ReceiptLayout.Key]?.scale ?: 1f
        isAnimating = true
        try {
            // Step frame by frame until the value is close enough to zero
            while (abs(currentValue) >= 0.01f) {
                val zoomToZoomOut = MultiCaseAction(
                    this,
                    ratioToZero,
                    switched
                )
                ChannelHelper.frameClock(coroutineContext).awaitFrame(zoomToZoomOut)
                action.invoke()
                if (ratioToZero == 0f) {
                    break
                }
            }
            // A value such as 0.005 skips the loop but still gets this one extra frame; only an
            // exact 0 skips it.
            if (abs(currentValue) != 0f) {
                val moveToZOrigin = TaggedLambda2(
                    this,
                    switched,
                    28.toByte()
                )
                ChannelHelper.frameClock(coroutineContext).awaitFrame(moveToZOrigin)
                action.invoke()
            }

        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }

    private companion object {
        private val ZERO = AnimationVector1D(0f)
    }
}
