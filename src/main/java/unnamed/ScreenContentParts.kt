package unnamed

import androidx.compose.foundation.text.input.clearText
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Small parts that ScreenContent's cases (back from ScreenContentCases.java) call, each over the
// served library's own members.

/**
 * PagerSnapMath: the pager snap rule's readings of a PagerState (ScreenContent case 2, a copy of
 * compose-foundation's final snapping bound), over foundation's internal PagerState members.
 */
object PagerSnapMath {
    /** Whether the release moves the pager forward: the fling's direction, or the drag's, against a reversed layout. */
    @JvmStatic
    fun isPastThreshold(state: PagerState, velocity: Float): Boolean {
        val reverse = state.layoutInfo.reverseLayout
        val moved = (if (state.isNotGestureAction()) -velocity else currentPageOffset(state)) > 0f
        return (moved && reverse) || (!moved && !reverse)
    }

    /** The drag's distance along the pager's axis, in px. */
    @JvmStatic
    fun currentPageOffset(state: PagerState): Float =
        if (state.layoutInfo.orientation == Orientation.Horizontal) state.upDownDifference.x else state.upDownDifference.y

    /** [dp] in px at [density]. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}

/** MagnifierParts: an Offset from its packed value, for ScreenContent case 10 (Java can't box the value class). */
object MagnifierParts {
    @JvmStatic
    @JvmName("offsetOf")
    fun offsetOf(packed: Long): Offset? = Offset(packed)
}

/**
 * SuspendAction: ScreenContent case 10's effect (kind 24, a copy of compose-foundation's animated
 * selection magnifier): the animatable ([second]) follows the target state ([first]), animated with
 * the served magnifier spring while both are specified and only x changes, else snapped to it.
 */
class SuspendAction(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        check(kind == 24.toByte()) { "SuspendAction kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val animatable = second as Animatable<Offset, AnimationVector2D>
        val scope = this
        snapshotFlow { (first as State<*>).value as Offset }.collect { target ->
            if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                scope.launch { animatable.animateTo(target, MagnifierSpringSpec) }
            } else {
                animatable.snapTo(target)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** SourceAction: the current value of a State (kind 0: ScreenContent case 10's animated position, read lazily). */
class SourceAction(private val source: Any?, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = (source as State<*>).value
}

/**
 * DragHandler: a merged callback class of the tree (one name for unrelated bodies, chosen by how it
 * is built; ComposeBlock, out, builds a third, kind 2).
 * - ScreenContent case 9's draw callback (a copy of compose-preference's scroll indicators, whose
 *   own draw lambda is private): the content, then a line of [thickness] px in [color] at the start
 *   while the state can scroll backward and at the end while it can scroll forward (the two swap
 *   when [ltrOrVertical] is false, a horizontal list right to left).
 * - The signature pad's drag (TicketUtils.ClickableArea): a drag draws a stroke on the pad's
 *   InkStrokeState, unless the pad is disabled.
 */
class DragHandler private constructor(
    private val orientation: Orientation?,
    private val thickness: Float,
    private val ltrOrVertical: Boolean,
    private val state: Any?,
    private val color: Long,
    private val enabled: Boolean,
) : Function1<ContentDrawScope, Unit>, PointerInputEventHandler {
    constructor(orientation: Orientation, thickness: Float, ltrOrVertical: Boolean, state: ScrollableState, color: Long) :
        this(orientation, thickness, ltrOrVertical, state, color, false)

    constructor(enabled: Boolean, state: InkStrokeState) : this(null, 0f, false, state, 0L, enabled)

    override suspend fun PointerInputScope.invoke() {
        if (!enabled) return
        val pad = state as InkStrokeState
        detectDragGestures(onDragStart = { pad.strokes += listOf(it) }) { change, _ ->
            pad.strokes[pad.strokes.lastIndex] = pad.strokes.last() + change.position
        }
    }

    override fun invoke(scope: ContentDrawScope) {
        val state = state as ScrollableState
        scope.drawContent()
        val lineColor = Color(color.toULong())
        val vertical = orientation == Orientation.Vertical
        val lineSize = if (vertical) Size(scope.size.width, thickness) else Size(thickness, scope.size.height)
        if (if (ltrOrVertical) state.canScrollBackward else state.canScrollForward) {
            scope.drawRect(lineColor, Offset.Zero, lineSize)
        }
        if (if (ltrOrVertical) state.canScrollForward else state.canScrollBackward) {
            val end = if (vertical) Offset(0f, scope.size.height - thickness) else Offset(scope.size.width - thickness, 0f)
            scope.drawRect(lineColor, end, lineSize)
        }
    }

    companion object {
        /** The content colour ([color], a Color) at [alpha], packed. */
        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Any?): Long = (color as Color).copy(alpha = alpha).value.toLong()
    }
}

/**
 * CallbackAction: the click handler that ScreenContent case 0 remembers. Kind 11 hands its
 * callback null: the row stands for no choice.
 */
class CallbackAction(@JvmField val callback: Function1<Any?, Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        11.toByte() -> callback.invoke(null).let { Unit }
        else -> throw IllegalArgumentException("CallbackAction kind $kind")
    }
}

/**
 * PresenceEvent: a till station as ScreenContent case 18's station tiles list it: the station's
 * id and name (a tile shows the name, choosing it selects the id).
 */
class PresenceEvent(@JvmField val station: Station, @JvmField val hasOpenSession: Boolean = false) {
    class Station(@JvmField val id: kotlin.uuid.Uuid, @JvmField val name: String)

    /** As FlowMappingCollector makes it: a till station and whether it has an open session. */
    constructor(station: TillStationEntity, hasOpenSession: Boolean) : this(Station(station.id.uuid, station.name), hasOpenSession)
}

/**
 * PricesAction: the Prices bar's action on its view model (ScreenContent case 4). Kind 0 opens the
 * new-price-list form, the flag that loadDefaultPriceList raises when the account has no list.
 */
class PricesAction(@JvmField val viewModel: PricesViewModel, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> viewModel.mutableSaving.value = true
            else -> throw IllegalArgumentException("PricesAction kind $kind")
        }
        return Unit
    }
}

/**
 * StateSyncAction: ScreenContent case 13's effect on its interaction source (kind 8). When the
 * source changes or the modifier leaves, a press still held is cancelled on the source and the
 * pressed state cleared, as compose-foundation's text field press modifier (tapPressTextFieldModifier),
 * which case 13 copies, does.
 */
class StateSyncAction(
    @JvmField val pressed: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val source: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @JvmField val kind: Byte,
) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        if (kind != 8.toByte()) throw IllegalArgumentException("StateSyncAction kind $kind")
        val scope = param as androidx.compose.runtime.DisposableEffectScope
        return scope.onDispose {
            (pressed.value as androidx.compose.foundation.interaction.PressInteraction.Press?)?.let { press ->
                source?.tryEmit(androidx.compose.foundation.interaction.PressInteraction.Cancel(press))
                pressed.value = null
            }
        }
    }
}

/**
 * DragEffect: ScreenContent case 13's pointer handler (kind 1), the body of foundation's
 * tapPressTextFieldModifier (over the public detectTapGestures; foundation's detectTapAndPress is
 * internal): a press is emitted on the interaction source (and held in the pressed
 * state) until it is released or cancelled, and a tap hands its position to the latest onTap.
 */
class DragEffect(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressed: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val source: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @JvmField val onTap: State<*>,
    @JvmField val kind: Byte,
) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        if (kind != 1.toByte()) throw IllegalArgumentException("DragEffect kind $kind")
        detectTapGestures(
            onPress = { offset: Offset ->
                scope.launch {
                    (pressed.value as androidx.compose.foundation.interaction.PressInteraction.Press?)?.let {
                        source?.emit(androidx.compose.foundation.interaction.PressInteraction.Cancel(it))
                    }
                    val press = androidx.compose.foundation.interaction.PressInteraction.Press(offset)
                    source?.emit(press)
                    pressed.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    (pressed.value as androidx.compose.foundation.interaction.PressInteraction.Press?)?.let {
                        source?.emit(
                            if (released) androidx.compose.foundation.interaction.PressInteraction.Release(it)
                            else androidx.compose.foundation.interaction.PressInteraction.Cancel(it)
                        )
                    }
                    pressed.value = null
                }
            },
            onTap = { offset: Offset ->
                @Suppress("UNCHECKED_CAST")
                (onTap.value as (Offset) -> Any?).invoke(offset)
            },
        )
    }
}
