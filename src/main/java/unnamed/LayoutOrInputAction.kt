/*
 * Implements a one-argument callback whose behaviour is picked by the kind byte that each public
 * constructor sets: scroll-aware placement of one placeable, PIN digit entry, or placement of rows
 * of placeables. The size field and the three untyped targets mean something different for each
 * kind. Each constructor must therefore supply the argument types its invoke branch casts to, or
 * invoke fails with a ClassCastException. Every branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.launch

/**
 * Fused replacement for inline lambdas.
 *
 * Types:
 * 0 = Layout Placer
 * 1 = PIN Input
 * 2 = Row Placer
 */
class LayoutOrInputAction private constructor(
    val kind: Byte,
    val size: Int,
    val target1: Any?,
    val target2: Any?,
    val target3: Any?
) : SingleArgLambda {

    constructor(c: ScrollLayoutModifier, d: MeasureScope, e: Placeable, b: Int)
            : this(0, b, c, d, e)

    /**
     * Kind 2: size goes to the LTR placement helper.
     */
    constructor(c: ArrayList<*>, b: Int, d: MeasureScope, e: ArrayList<*>)
            : this(2, b, c, d, e)

    /**
     * Kind 1: size is the PIN length.
     */
    constructor(b: Int, c: SessionViewModel, d: MutableState2, e: MutableState2)
            : this(1, b, c, d, e)

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {

            /** LAYOUT PLACER */
            0 -> {
                val placerWrapper = target1 as ScrollLayoutModifier
                val measurePolicy = target2 as MeasureScope
                val placeable = target3 as Placeable
                val placeableScope = p1 as PlaceableBase

                val ec = placerWrapper.cursorOffset
                val wrapper = placerWrapper.scroller
                val lc = placerWrapper.transformedText
                val alignment = placerWrapper.layoutResultProvider() as RangeClamper?
                val offset =
                    MiscHelpers.measureOffset(
                        placeableScope,
                        ec,
                        lc,
                        alignment?.scale,
                        measurePolicy.layoutDirection == LayoutDirection.Rtl,
                        placeable.width
                    )
                // The scroller is updated before placing so the placement reads its new offset.
                // The content is then shifted by the negated offset rounded to whole pixels, so an
                // offset of 12.6 places it at x = -13.
                wrapper.update(Orientation.Horizontal, offset, size, placeable.width)
                PlaceableBase.placeRelativeMirrored(
                    placeableScope,
                    placeable,
                    Math.round(-wrapper.offset.floatValue()),
                    0
                )
                return Unit
            }

            /** PIN INPUT */
            1 -> {
                val viewModel = target1 as SessionViewModel
                val isProcessing = target2 as MutableState2
                val pinBuffer = target3 as MutableState2
                val digit = p1 as Char

                // Digits are ignored while a submission is running or once the buffer already
                // holds size characters, so extra taps cannot grow the PIN past its length.
                if (isProcessing.value as Boolean || (pinBuffer.value as String).length >= size) {
                    return Unit
                }

                pinBuffer.value = (pinBuffer.value as String) + digit

                // Only the digit that completes the PIN triggers submission. With size 4, the
                // fourth digit submits the four-character string. isProcessing is set before
                // launching, so later digits are dropped until something resets it.
                if ((pinBuffer.value as String).length == size) {
                    isProcessing.value = true
                    val pin = pinBuffer.value as String
                    val scope = CloseableUtils.scopeOf(viewModel)
                    scope.launch {
                        viewModel.submitPin(pin)
                    }
                }

                return Unit
            }

            /** ROW PLACER */
            else -> {
                val iterationList = target1 as ArrayList<*>
                val measurePolicy = target2 as MeasureScope
                val measurables = target3 as ArrayList<*>
                val placeableScope = p1 as PlaceableBase

                val itemCount = iterationList.size

                // Each entry of iterationList is one row of placeables, and measurables holds the
                // y offset for the row at the same index, so both lists need at least itemCount
                // entries.
                for (i in 0 until itemCount) {
                    val imageGroup = iterationList[i] as List<*>
                    val n = imageGroup.size
                    // Every item but the last gets 8dp of spacing after it
                    val widths = IntArray(n) { j ->
                        (imageGroup[j] as Placeable).width +
                                if (j < imageGroup.size - 1) placeableScope.roundToPx(8f) else 0
                    }
                    val positions = IntArray(n) { 0 }

                    if (measurePolicy.layoutDirection == LayoutDirection.Ltr) {
                        // The helpers write each item's x into positions in place.
                        Objects2.placeAtEnd(size, widths, positions, false)
                    } else {
                        Objects2.placeAtStart(widths, positions, true)
                    }

                    for (z in 0 until imageGroup.size) {
                        val placeable = imageGroup[z] as Placeable
                        val yOffset = (measurables[i] as Number).toInt()
                        placeableScope.placeWithAlpha(
                            placeable,
                            positions[z],
                            yOffset,
                            0f
                        )
                    }
                }

                return Unit
            }
        }
    }
}
