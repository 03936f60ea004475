/*
 * Reacts to changes in the packed viewport size along one axis. onDragDelta records each new size,
 * and it calls launchAnimation when the size shrinks and the tracked bounds fit at the old size
 * but would need a snap at the new one. launchAnimation starts AnchorDragSettleCoroutine in the
 * node scope. calculateFlingDelta and computeSnapDelta pass target bounds, an offset and the
 * viewport size to the spec's inlineCalc to get a distance. The flags isAnimationRunning and
 * isFlingQueued are shared by these paths and stop a second launch.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Keeps the tracked bounds inside the viewport: when the viewport shrinks along [orientation]
 * and the tracked bounds would leave it, an animation is launched to bring them back into view.
 *
 * Sizes and offsets are packed into a [Long]: the horizontal part in the high 32 bits and the
 * vertical part in the low 32 bits.
 */
class AnchoredDragNode(
    orientation: Orientation,
    state: ScrollingState,
    reverseDirection: Boolean,
    animationSpec: ScrollDistanceSpec?,
    anchorsBounds: BoundsProvider,
) : NodeBase(), LocalReaderNode, RemeasureAwareNode {

    val dragState = state

    /**
     * When null, getAnimationSpec falls back to the value read from ScrollSpecLocals.
     */
    var animationSpec: ScrollDistanceSpec? = animationSpec

    /**
     * Returns the tracked bounds or null; a null result skips the check in onDragDelta and the
     * fallback in calculateFlingDelta.
     */
    val anchorsBounds = anchorsBounds

    /**
     * When true, onDragDelta predicts an offset of 0 instead of the size difference.
     */
    var reverseDirection = reverseDirection

    var orientation: Orientation = orientation

    // Last measured viewport size, -1 until the first measurement
    var currentVelocity = -1L

    /**
     * Its items are read in calculateFlingDelta as ViewRequest entries, walked from the last index
     * down.
     */
    val anchorsFlow = RequestQueue(7)

    /**
     * Maps the -1 marker to 0, so a first non-negative size is never smaller than the previous one
     * and does not count as a shrink.
     */
    val lastVelocity: Long
        get() {
            val velocity = currentVelocity
            return if (velocity == -1L) 0L else velocity
        }

    /**
     * Resolves the spec and calls Preconditions.throwIllegalState if an animation is already
     * running. It then starts the settle coroutine, which with CoroutineStart.UNDISPATCHED runs on
     * the calling thread until its first suspension.
     */
    fun launchAnimation(
        velocity: Long,
    ) {
        val decay: ScrollDistanceSpec = getAnimationSpec()
        if (isAnimationRunning) {
            Preconditions.throwIllegalState("launchAnimation called when previous animation was running")
        }

        // A new holder is made for each launch from DefaultScrollSpec.animationSpec(); the decay
        // spec is passed to the coroutine separately.
        val animation = AnimationStateHolder(DefaultScrollSpec.animationSpec())

        nodeScope().launch(start = CoroutineStart.UNDISPATCHED) {
            AnchorDragSettleCoroutine(this@AnchoredDragNode, animation, decay, velocity).invoke()
        }
    }

    override fun onDragDelta(data: Long) {
        // Capture the old size before overwriting currentVelocity; the second isSettledAt call
        // below uses its default and so reads the new size.
        val velocity = lastVelocity
        currentVelocity = data
        // Compares only the axis component as a raw Int (low 32 bits for Vertical, high 32 for
        // Horizontal) and goes on only when the new value is smaller.
        val shouldComputeVel = when (orientation) {
            Orientation.Vertical -> (data and 0xffffffffL).toInt().compareTo((velocity and 0xffffffffL).toInt())
            Orientation.Horizontal -> (data shr 32).toInt().compareTo((velocity shr 32).toInt())
        } < 0

        if (!shouldComputeVel) return
        // Old minus new in the axis half, with the other half zero; e.g. a vertical height going
        // from 1000 to 600 gives 400 in the low bits.
        val predicted = if (reverseDirection) {
            0L
        } else when (orientation) {
            Orientation.Vertical ->
                ((velocity and 0xffffffffL).toInt() - (data and 0xffffffffL).toInt()).toLong() and 0xffffffffL

            Orientation.Horizontal ->
                ((velocity shr 32).toInt() - (data shr 32).toInt()).toLong() shl 32
        }
        anchorsBounds.invoke()?.let {
            // Launches only when idle, when the bounds are settled at the old size with zero
            // offset, and when they are not settled at the new size with the predicted offset.
            if (!isAnimationRunning && !isFlingQueued && isSettledAt(it, velocity) && !isSettledAt(
                    anchorBounds = it,
                    anchorState = predicted,
                )
            ) {
                // Set first, so later size changes skip launching while it stays true.
                isFlingQueued = true
                launchAnimation(predicted)
            }
        }
    }

    var isFlingQueued = false

    override val isFlingEnabled: Boolean
        get() = false

    fun calculateFlingDelta(
        decayAnimationSpec: ScrollDistanceSpec,
        initialVelocity: Long,
    ): Float {
        val velocity = currentVelocity
        val requests = anchorsFlow.items as ObjectVector
        var index = requests.size - 1
        val content = requests.content
        var anchorBounds: Bounds? = null
        // Walk the requests from the newest one; stop at the first that is larger than the viewport
        if (index < content.size) {
            while (index >= 0) {
                val bounds = (content[index] as ViewRequest).bounds.invoke()
                if (bounds != null) {
                    val boundsSize = bounds.size()
                    // The viewport size is converted to float halves and compared with the bounds'
                    // size on the active axis.
                    val viewportSize = SizeConversions.toFloatSize(lastVelocity)
                    val comparison = when (orientation) {
                        Orientation.Vertical -> Float.fromBits((boundsSize and 0xffffffffL).toInt())
                            .compareTo(Float.fromBits((viewportSize and 0xffffffffL).toInt()))

                        Orientation.Horizontal -> Float.fromBits((boundsSize shr 32).toInt())
                            .compareTo(Float.fromBits((viewportSize shr 32).toInt()))
                    }
                    // Each fitting request overwrites anchorBounds, so the result is the oldest
                    // fitting one seen before the first oversized request. An oversized request is
                    // used only if nothing fit before it.
                    if (comparison > 0) {
                        if (anchorBounds == null) {
                            anchorBounds = bounds
                        }
                        break
                    }
                    anchorBounds = bounds
                }
                index--
            }
        }
        // No request found: fall back to the tracked bounds while a fling is queued
        val target = anchorBounds
            ?: (if (isFlingQueued) anchorsBounds.invoke() else null)
            ?: return 0f
        val size = SizeConversions.toFloatSize(velocity)
        // Passes three values to inlineCalc: the leading edge minus the offset's axis component,
        // the bounds' extent and the viewport extent.
        return when (orientation) {
            Orientation.Vertical -> {
                val top = target.top
                decayAnimationSpec.inlineCalc(
                    top - (initialVelocity and 0xffffffffL).toInt(),
                    target.bottom - top,
                    Float.fromBits((size and 0xffffffffL).toInt()),
                )
            }

            Orientation.Horizontal -> {
                val left = target.left
                decayAnimationSpec.inlineCalc(
                    left - (initialVelocity shr 32).toInt(),
                    target.right - left,
                    Float.fromBits((size shr 32).toInt()),
                )
            }
        }
    }

    /**
     * Uses the same inlineCalc call as calculateFlingDelta, but with getAnimationSpec. The float
     * result's bits go into the axis half, and the other half is 0, which reads as 0f.
     */
    fun computeSnapDelta(
        targetBounds: Bounds,
        velocity: Long,
        currentOffset: Long,
    ): Long {
        val size = SizeConversions.toFloatSize(velocity)
        return when (orientation) {
            Orientation.Vertical -> {
                val spec = getAnimationSpec()
                val top = targetBounds.top
                spec.inlineCalc(
                    top - (currentOffset and 0xffffffffL).toInt(),
                    targetBounds.bottom - top,
                    Float.fromBits((size and 0xffffffffL).toInt()),
                ).toRawBits().toLong() and 0xffffffffL
            }

            Orientation.Horizontal -> {
                val spec = getAnimationSpec()
                val left = targetBounds.left
                spec.inlineCalc(
                    left - (currentOffset shr 32).toInt(),
                    targetBounds.right - left,
                    Float.fromBits((size shr 32).toInt()),
                ).toRawBits().toLong() shl 32
            }
        }
    }

    var isAnimationRunning = false

    fun isSettledAt(
        anchorBounds: Bounds,
        dragDelta: Long = lastVelocity,
        anchorState: Long = 0L,
    ): Boolean {
        // Settled when both halves are within half a pixel. Since the off-axis half is 0f, only
        // the axis result counts; e.g. 0.4 passes and 0.6 fails.
        val delta = computeSnapDelta(anchorBounds, dragDelta, anchorState)
        return abs(Float.fromBits((delta shr 32).toInt())) <= 0.5f &&
            abs(Float.fromBits((delta and 0xffffffffL).toInt())) <= 0.5f
    }

    fun getAnimationSpec(): ScrollDistanceSpec = animationSpec
        ?: readLocal(ScrollSpecLocals.local()) as ScrollDistanceSpec
}
