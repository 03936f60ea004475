/*
 * Runs a fade and a position reset with two animators, launching each step on scope and reporting
 * fade progress through a handle taken from pool. animate either starts an alpha animation to 1,
 * when no animation is running and both a source and a handle exist, or, while active, forces
 * progress to 1 and snaps the position to zero. stop clears the fading, animating and active
 * flags, snaps the matching animators, hands the handle back to pool and drops all three sources.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FadeController(
    val scope: CoroutineScope,
    val pool: Pool?,
    val config: DispatchTask2?,
) {
    var currentSource: DeviceRef? = null
    var nextSource: DeviceRef? = null
    var fallbackSource: DeviceRef? = null

    var started: Boolean = false
    val isFading = StateFlag<Boolean>(false)
    val isAnimating = StateFlag<Boolean>(false)
    val active = StateFlag<Boolean>(false)
    val isBusy = StateFlag<Boolean>(false)

    val positionAnimator = DeviceStore(terminal = IntOffsetValue(0L), comparator = ComposableLambdas.intOffsetConverter)
    val alphaAnimator = DeviceStore(terminal = 1f, comparator = ComposableLambdas.floatConverter)
    val positionState = StateFlag(IntOffsetValue(0L))

    /**
     * Null when pool is null. After stop it stays null, so animate can no longer start the alpha
     * animation.
     */
    var progressHandle = pool?.obtain()

    // both packed 32-bit halves set to Int.MAX_VALUE
    var startTime = 0x7FFFFFFF7FFFFFFFL
    var offset = 0L
    var endTime = 0x7FFFFFFF7FFFFFFFL

    fun animate() {
        val animator = progressHandle
        val source = currentSource
        if (!isAnimating.value && source != null && animator != null) {
            isAnimating.value = true
            // While active, progress is not reset and alpha animates from its current value;
            // otherwise progress goes to 0 and alpha snaps to 0 first.
            val fadeOut = getActive()
            val fadeIn = !fadeOut
            if (!fadeOut) {
                // reset value
                animator.setProgress(0f)
            }
            scope.launch {
                try {
                    if (fadeIn) {
                        alphaAnimator.snapTo(0f)
                    }
                    alphaAnimator.animateTo(1f, source) { animator.setProgress(value) }
                } finally {
                    // Cleared in finally so that a cancelled or failing animation still lets a
                    // later animate call start a new one.
                    isAnimating.value = false
                }
            }
        } else if (getActive()) {
            progressHandle?.setProgress(1f)
            scope.launch {
                positionAnimator.snapTo(IntOffsetValue(0L))
            }
        }
    }

    fun getActive(): Boolean {
        return this.active.value
    }

    fun stop() {
        if (isFading.value) {
            isFading.value = false
            scope.launch {
                alphaAnimator.snapTo(1f)
            }
        }
        if (isAnimating.value) {
            isAnimating.value = false
            scope.launch {
                alphaAnimator.snapTo(0f)
            }
        }
        if (getActive()) {
            active.value = false
            scope.launch {
                positionAnimator.snapTo(IntOffsetValue(0L))
            }
        }
        started = false
        // Stores IntOffsetValue(0L), the same value positionState starts with.
        setPosition(0L)
        startTime = 0x7FFFFFFF7FFFFFFFL
        // The handle is released before it is nulled, so a second stop finds null and releases
        // nothing.
        progressHandle?.let { handle ->
            pool?.release(handle)
        }
        progressHandle = null
        currentSource = null
        fallbackSource = null
        nextSource = null
    }

    fun setPosition(v: Long) {
      positionState.value = IntOffsetValue(v)
    }
}
