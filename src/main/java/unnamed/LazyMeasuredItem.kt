/*
 * Holds one measured item's placeables and places them at a position packed into a `Long`.
 * `setPosition` must run before `placeItems`. `setPosition` stores the packed position and the
 * visible bounds. `placeItems` then places each placeable, either directly or through an animation
 * from `animator`. When animating, it moves the item to the animation's target plus its current
 * animated offset.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastForEachIndexed
import kotlinx.coroutines.launch

/**
 * Measured item inside of lazy list
 */
internal class LazyMeasuredItem(
    override val index: Int,
    override val key: Any,
    val crossAxisSize: Int,
    override val itemSpacing: Int,
    val layoutDirection: LayoutDirection,
    private val spacingBefore: Int,
    private val spacingAfter: Int,
    override val placeables: List<Placeable>,
    private val contentOffset: Long,
    private val contentType: Any,
    private val animator: PlacementAnimator,
    override val constraints: Long,
    override val mainAxisSize: Int,
    override val lineCount: Int,
) : MeasuredItem {
    /**
     * Set by `setPosition` to the lower and upper visible bounds, which are used to decide whether
     * a fading animation can stop.
     */
    private var minOffset: Int = 0
    private var maxOffset: Int = 0
    private var hasAnimations: Boolean = false
    /**
     * `Int.MIN_VALUE` means `setPosition` has not run yet, and `placeItems` rejects that state.
     */
    private var position: Int = Int.MIN_VALUE
    /**
     * Largest `b_3` over all placeables, or 0 when the list is empty.
     */
    val maxMainAxisSize = placeables.fold(0) { curr, it ->
        maxOf(curr, it.b_3)
    }
    override val mainAxisOffset: Int = maxMainAxisSize

    override val lane: Int = 0
    override val crossAxisOffset: Int = crossAxisSize
    val endOffset: Int get() = mainAxisOffset + itemSpacing

    private val packedOffset = crossAxisOffset.toLong() shl 32 or (mainAxisOffset.toLong() and 0xFFFFFFFFL)
    private var packedPosition = 0L

    /**
     * Ignores `index` and returns the same packed position for every placeable.
     */
    override fun offset(index: Int): Long = packedPosition

    private var lastLaneIndex: Int = -1
    private var lastSpan: Int = -1

    override fun place(
        mainOffset: Int,
        crossOffset: Int,
        containerSize: Int,
        mainAxisLayoutSize: Int
    ) {
        // Lane and span are passed as -1 because `place` has no lane information.
        setPosition(mainOffset, crossOffset, containerSize, mainAxisLayoutSize, -1, -1)
    }

    override fun cancelAnimations() {
        hasAnimations = true
    }

    fun placeItems(scope: PlaceableBase, skipAnimations: Boolean) {
        check(position != Int.MIN_VALUE) { "position() should be called first" }
        placeables.fastForEachIndexed { index, placeable ->
            val minOffset = minOffset - placeable.b_3
            val maxOffset = maxOffset
            var itemPosition = packedPosition

            val animation = animator.animationFor(index, this.key)
            val layer = if (animation != null) {
                val animatedOffset = if (skipAnimations) {
                    // Skipping animations records the current position as the end position, so the
                    // item jumps straight there.
                    animation.endTime = packedPosition
                    packedPosition
                } else {
                    var targetOffset = packedPosition

                    // 9223372034707292159L marks an end position that is not set
                    if (animation.endTime != 9223372034707292159L) {
                        // A recorded end position replaces the current position as the base for
                        // the target.
                        targetOffset = animation.endTime
                    }

                    targetOffset = IntOffsetValue.add(targetOffset, (animation.positionState.value as IntOffsetValue).packedValue)

                    // `toInt()` reads the low 32 bits, which hold the main-axis offset. For
                    // example, with a bound of -30, a current offset of -40 and a target of -35
                    // are both at or below it.
                    val xFullyOutside =
                        packedPosition.toInt() <= minOffset && targetOffset.toInt() <= minOffset
                    val xFullyInside =
                        packedPosition.toInt() >= maxOffset && targetOffset.toInt() >= maxOffset

                    // A fading animation is stopped only when the current and target offsets are
                    // both past the same bound, and the stop runs in the animation's own scope.
                    if ((xFullyInside || xFullyOutside) &&
                        animation.isFading.value
                    ) {
                        animation.coroutineScope.launch {
                            animation.stopAnimation()
                        }
                    }
                    targetOffset
                }
                itemPosition = animatedOffset
                animation.progressHandle
            } else {
                null
            }

            // `contentOffset` is added so the placement is absolute, and the animation keeps that
            // value only while it is animating.
            val absoluteOffset = IntOffsetValue.add(itemPosition, contentOffset)
            if (!skipAnimations && animation != null) {
                animation.offset = absoluteOffset
            }
            when {
                // Animated placeables go through `beforeLayerPlacement` and `W` using the
                // animation's `progressHandle`, while the others are placed directly.
                layer != null -> {
                    // place the item with its layer at the computed position
                    scope.beforeLayerPlacement(placeable)
                    placeable.W(
                        IntOffsetValue.add(absoluteOffset, placeable.e),
                        0f,
                        layer
                    )
                }
                else ->
                    PlaceableBase.placeAbsoluteWithLayer(scope, placeable, absoluteOffset)
            }
        }
    }

    fun setPosition(
        offset: Int,
        crossAxisOffset: Int,
        containerSize: Int,
        mainAxisLayoutSize: Int,
        lane: Int,
        span: Int
    ) {
        // Stores the layout size, which is the value the check in `placeItems` tests against the
        // sentinel.
        position = mainAxisLayoutSize
        // In RTL the cross offset is mirrored. For example, a container of 100, an offset of 10
        // and a size of 30 give 60, which goes into the high 32 bits, with `offset` in the low
        // bits.
        val mainAxisOffset = if (layoutDirection == LayoutDirection.Rtl) {
            containerSize - crossAxisOffset - crossAxisSize
        } else {
            crossAxisOffset
        }
        packedPosition = mainAxisOffset.toLong() shl 32 or (offset.toLong() and 0xFFFFFFFFL)
        lastLaneIndex = lane
        lastSpan = span

        // The bounds extend the layout by the spacing on each side. For example, a layout of 500
        // with spacing 8 before and 12 after gives a range from -8 to 512.
        minOffset = -spacingBefore
        maxOffset = mainAxisLayoutSize + spacingAfter
    }
}
