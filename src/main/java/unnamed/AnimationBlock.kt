/*
 * Bundles five unrelated single-argument behaviors into one function object, picked by kind. Each
 * branch casts the four untyped captures to its own types, so a wrong kind for the captures fails
 * with a ClassCastException on the first invoke. Kind 0 advances shared IntCell cursors over
 * leading whitespace. Kinds 1 and 2 build or launch effect objects. Kind 3 writes alpha, scale and
 * transform origin onto a layer, letting an enabled state override and record them. Any other kind
 * maps an EnterExitState to a transform origin.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.text.TextLayoutResult

class AnimationBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte
) : Lambda1(1), SingleArgLambda {

    /**
     * Builds kind 0, storing column as third and text as fourth, which is the order branch 0 casts
     * them back in.
     */
    constructor(indent: IntCell, position: IntCell, text: CharSequence, column: IntCell) :
        this(indent, position, column, text, 0)

    override fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            // Consumes spaces and tabs (tab stops every 4 columns) until the wanted indent is reached
            0 -> {
                // The wanted indent in columns; indent, position and column are shared cells that
                // the caller reads after the call.
                val target = (value as Number).toInt()
                val column = third as IntCell
                val text = fourth as CharSequence
                val indent = first as IntCell
                val startIndent = indent.value
                val position = second as IntCell
                val startPosition = position.value
                val startColumn = column.value
                while (indent.value < target && position.value < text.length) {
                    // A tab moves to the next multiple of 4, so at column 6 it adds 2 and lands on
                    // 8; any other character ends the scan.
                    val step = when (text[position.value]) {
                        ' ' -> 1
                        '\t' -> 4 - column.value % 4
                        else -> break
                    }
                    indent.value += step
                    column.value += step
                    position.value++
                }
                // Running off the end of the text makes indent huge, so any target counts as
                // reached there.
                if (position.value == text.length) {
                    indent.value = Int.MAX_VALUE
                }
                // On success the surplus stays in indent: a tab at column 0 gives 4, so a target
                // of 2 leaves 2 for the next call.
                if (target <= indent.value) {
                    indent.value -= target
                    true
                } else {
                    // On failure, position, indent and column are restored so the caller can retry
                    // from the same spot.
                    position.value = startPosition
                    indent.value = startIndent
                    column.value = startColumn
                    false
                }
            }
            1 -> {
                value as EffectScope
                // The value is only type-checked; the cleanup is built purely from the captures.
                EffectCleanup(
                    first as Function0<Any?>,
                    second as ValueHolder,
                    third as ValueHolder,
                    fourth as CoroutineScope
                )
            }
            2 -> {
                val position = value as PointerPosition
                (second as ValueHolder).value = true
                val holder = fourth as ValueHolder
                val effect = EffectState(0)
                (third as CoroutineScope).launch { effect.start() }
                holder.value = effect
                (first as SingleArgLambda).invoke(position)
                Unit
            }
            3 -> {
                val layer = value as LayerScope
                val state = first as TextLayoutResult
                val alphaSource = second as ValueSource?
                val alphaBase = if (alphaSource != null) (alphaSource.value as Number).toFloat() else 1.0f
                val overrides = state.overrides
                val scaleFactor = overrides.scaleFactor
                // The override factor multiplies in only when the state is enabled and its alpha
                // switch is on, so a base of 0.5 and a factor of 0.4 give 0.2.
                val alpha = alphaBase *
                    (if (state.isEnabled() && (overrides.alphaEnabled.value as Boolean)) overrides.alphaFactor.floatValue() else 1.0f)
                if (state.isEnabled()) {
                    state.alpha = alpha
                }
                layer.setAlpha(alpha)
                val scaleSource = third as ValueSource?
                val scaleBase = if (scaleSource != null) (scaleSource.value as Number).toFloat() else 1.0f
                val scaleOverridden = state.isEnabled() && (overrides.scaleEnabled.value as Boolean)
                val scale = scaleBase * (if (scaleOverridden) scaleFactor.floatValue() else 1.0f)
                if (state.isEnabled()) {
                    state.scale = scale
                    if (scaleOverridden) {
                        scaleFactor.floatValue()
                        // The tracker is created on first use and then kept on the state for later
                        // frames.
                        val tracker = state.scaleTracker ?: ScaleTracker(false).also { state.scaleTracker = it }
                        tracker.update(scale, SizeMath.pack(SizeConverter.convert(state.size)))
                    }
                }
                layer.setScaleX(scale)
                layer.setScaleY(scale)
                // The source's origin, or DEFAULT without one, is replaced by the override origin
                // when that switch is on.
                val originSource = fourth as ValueSource?
                var origin = if (originSource != null) {
                    (originSource.value as TransformPoint).packedValue
                } else {
                    TransformPoint.DEFAULT
                }
                if (state.isEnabled() && (overrides.originEnabled.value as Boolean)) {
                    origin = (overrides.originOverride.value as TransformPoint).packedValue
                }
                if (state.isEnabled()) {
                    state.transformOrigin = origin
                }
                layer.setTransformOrigin(origin)
                Unit
            }
            else -> {
                val state = value as EnterExitState
                val exitSpec = third as ExitSpec
                // Visible takes first as given; PreEnter prefers the enter spec's scale origin,
                // then the exit spec's; PostExit takes the exit spec's origin, falling back to
                // fourth's.
                val origin: TransformPoint? = when (state) {
                    EnterExitState.Visible -> first as TransformPoint?
                    EnterExitState.PreEnter ->
                        (second as EnterSpec).data.scale?.let { TransformPoint(it.transformOrigin) }
                            ?: exitSpec.data.scale?.let { TransformPoint(it.transformOrigin) }
                    EnterExitState.PostExit ->
                        TransformPoint(exitSpec.data.scale?.transformOrigin ?: (fourth as TextLayoutResult).transformOrigin)
                }
                // A null origin, as when neither spec has a scale, becomes DEFAULT.
                TransformPoint(origin?.packedValue ?: TransformPoint.DEFAULT)
            }
        }
    }
}
