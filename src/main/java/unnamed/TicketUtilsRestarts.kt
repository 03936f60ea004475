package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextMeasurer
import com.sydelio.core.model.TicketSearchArguments
import androidx.room3.immediateTransaction
import androidx.room3.useWriterConnection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.text.input.TextFieldState
import kotlin.time.Instant

// Names the first commit's TicketUtils.kt calls and no other file of the tree holds, written from
// those calls (the restarts of its composables, the signature pad's handlers, and its library
// copies pointed at the served members). Main pass, like TicketUtils.kt.

/** The restart of MoneyText (kind 6) and WeightText (kind 7). */
class ValueFieldRestartLambda(
    private val value: Any?, private val onValueChange: (Any?) -> Any?, private val label: StringResource, private val resetKey: Int,
    private val modifier: Modifier?, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 7) {
            TicketUtils.WeightText(value as com.sydelio.core.common.value.Weight?, onValueChange, label, resetKey, modifier, composer, updateChangedFlags(changed or 1))
        } else {
            TicketUtils.MoneyText(value as com.sydelio.core.common.value.Money?, onValueChange, label, resetKey, modifier, composer, updateChangedFlags(changed or 1))
        }
    }
}

/** The restart of StyledText. */
class TextFieldRestartLambda(
    private val text: String, private val onValueChange: (Any?) -> Any?, private val label: StringResource, private val resetKey: Int,
    private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TicketUtils.StyledText(text, onValueChange, label, resetKey, modifier, composer, updateChangedFlags(changed or 1))
}

/** The restart of FilterFields. */
class FilterFieldsRestartLambda(
    private val arguments: TicketSearchArguments, private val dateRange: Instant, private val onArgumentsChange: (Any?) -> Any?,
    private val categories: List<*>, private val commodities: List<*>, private val resetKey: Int, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TicketUtils.FilterFields(arguments, dateRange, onArgumentsChange, categories, commodities, resetKey, composer, updateChangedFlags(changed or 1))
}

/** The restart of ClickableArea (the signature pad). */
class DividerRestartLambda(
    private val state: InkStrokeState, private val color: Long, private val modifier: Modifier, private val enabled: Boolean, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TicketUtils.ClickableArea(state, color, modifier, enabled, composer, updateChangedFlags(changed or 1))
}

/**
 * TicketSearchScreen's restart (kind 16): ComposeSwitchLambda's constructor of that shape, the
 * change callback as the SingleArgLambda case 16 casts it to.
 */
fun ScreenRestartLambda(
    onBack: () -> Unit, arguments: TicketSearchArguments, dateRange: Instant, onArgumentsChange: (Any?) -> Any?,
    categories: List<*>, commodities: List<*>, changed: Int,
): ComposeSwitchLambda = ComposeSwitchLambda(onBack, arguments, dateRange,
    onArgumentsChange as? SingleArgLambda ?: SingleArgLambda { onArgumentsChange(it) }, categories, commodities, changed)

/** SearchResultsPanel's restart (kind 15): ComposeSwitchLambda's generic constructor (slots arg1, arg4, arg2, arg3, arg5, arg6). */
fun ScreenRestartLambda(
    ticketPager: TextFieldState, currentFilters: TicketSearchArguments, onBack: () -> Unit, onTicketSelection: () -> Unit, onClick: () -> Unit,
    modifier: Modifier, changed: Int, kind: Byte,
): ComposeSwitchLambda = ComposeSwitchLambda(ticketPager, currentFilters, asLambda(onBack), asLambda(onTicketSelection), onClick, modifier, changed, kind)

private fun asLambda(action: () -> Unit): kotlin.jvm.internal.Lambda<*> =
    action as? kotlin.jvm.internal.Lambda<*> ?: object : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
        override fun invoke() = action()
    }

/** The key of a found ticket's row (kind 24, SearchResultsPanel): the ticket's id. */
fun ItemKeyLambda(kind: Byte): (Any?) -> Any? = { (it as PopulatedTicket).ticket.id }

/** The anchor of the dragged handle snapped to the edge of the word at [offset] (updateSelectionBoundary). */
internal class SnappedAnchorLambda(
    private val info: SelectableInfo, private val offset: Int, private val otherOffset: Int, private val layout: SelectionLayout,
    private val currentLine: Lazy<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val word = info.textLayoutResult.getWordBoundary(offset)
        // The handle grows the selection: a start handle before the other end takes the word's
        // start, otherwise the word's end.
        val towardsStart = if (layout.isStartHandle) offset <= otherOffset else offset < otherOffset
        return info.anchorForOffset(if (towardsStart) word.start else word.end)
    }
}

/** A column of an entity that matchEntriesToItems matches items against. */
interface EntityColumn {
    fun matches(item: Any?): Boolean
}

/** An argument check's failure. */
object ArgumentErrors {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The bytes readFully collects: okio's Buffer. */
typealias SegmentBuffer = okio.Buffer

/** An empty buffer (the size hint is okio's to manage). */
fun SegmentBuffer(@Suppress("UNUSED_PARAMETER") size: Int): SegmentBuffer = okio.Buffer()

/** The source readFully reads: the okio source itself. */
val okio.Source.channel: okio.Source get() = this

/** Reads a source to its end. */
object ChannelReads {
    fun readInto(source: okio.Source, buffer: okio.Buffer) {
        while (source.read(buffer, 8192L) != -1L) {
            // reads on until the source is exhausted
        }
    }
}

/** TicketUtils.runInTransaction's body: the block (a lowered suspend lambda over room3's TransactionScope) in room3's IMMEDIATE write transaction. */
suspend fun runLoweredInTransaction(database: Database, block: (Any?, Any?) -> Any?): Any? =
    database.useWriterConnection { connection ->
        connection.immediateTransaction<Any?> { suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) } }
    }

/** ReconcileChangeTask's call: its body (ReconciliationJob, `suspend (TransactionScope) -> Unit`) handed to the first commit's function lowered, as the JVM holds it. */
@Suppress("UNCHECKED_CAST")
suspend fun TicketUtils.runInTransaction(database: Database, block: suspend (androidx.room3.TransactionScope<Unit>) -> Unit): Any? =
    runInTransaction(database, block as (Any?, Any?) -> Any?)

/** The cache database TicketUtils.kt's transaction helpers take (room3's). */
typealias Database = androidx.room3.RoomDatabase

/** Whether the database is closed, as checkNotClosed reads it. */
class CloseState(@JvmField val closed: java.util.concurrent.atomic.AtomicBoolean)

val Database.closeState: CloseState get() = CloseState(java.util.concurrent.atomic.AtomicBoolean(!isOpenInternal))

/** The composition locals ClickableArea and SearchResultsPanel read (compose-ui's). */
object TicketLocals {
    @JvmField val density: CompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity
    @JvmField val fontResolver: CompositionLocal<androidx.compose.ui.text.font.FontFamily.Resolver> = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val uriHandler: CompositionLocal<androidx.compose.ui.platform.UriHandler> = androidx.compose.ui.platform.LocalUriHandler
}

/** A text measurer over the font resolver, remembered by ClickableArea. */
class TextMeasurerHolder(resolver: androidx.compose.ui.text.font.FontFamily.Resolver) {
    val measurer = TextMeasurer(resolver, androidx.compose.ui.unit.Density(1f), androidx.compose.ui.unit.LayoutDirection.Ltr)
}

/** A tap on the pad draws a dot (unless disabled). */
class ToggleHandler(private val enabled: Boolean, private val state: InkStrokeState, @Suppress("unused") private val zeroPx: Float) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!enabled) return
        detectTapGestures { state.strokes += listOf(listOf(it, it)) }
    }
}

/** The pad's pointer input element: compose-ui's pointerInput modifier over [handler], keyed by the state and the enabled flag. */
fun pointerInputElement(state: Any?, enabled: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
    androidx.compose.ui.input.pointer.SuspendPointerInputElement(state, enabled, keys, handler)

/** The pad's size callback (kind 24): the pad keeps no size of its own, the strokes are in its coordinates. */
class DividerStateLambda(@Suppress("unused") private val state: InkStrokeState, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = Unit
}

/** compose-ui's pointerInput with several keys. */
object PointerInput {
    fun pointerInput(modifier: Modifier, keys: Array<Any?>, handler: PointerInputEventHandler): Modifier =
        androidx.compose.ui.input.pointer.SuspendPointerInputElement(null, null, keys, handler).let { modifier.then(it) }
}

/** Draws the pad's strokes, [lineWidthPx] wide in [color] (a Color's packed value). */
class DividerDrawLambda(private val state: InkStrokeState, private val color: Long, @Suppress("unused") private val measurer: TextMeasurer, private val lineWidthPx: Float) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        state.strokes.forEach { stroke -> stroke.zipWithNext { a: Offset, b: Offset -> draw.drawLine(Color(color.toULong()), a, b, lineWidthPx) } }
        return Unit
    }
}

/** compose-ui's drawBehind. */
object DrawModifiers {
    fun drawBehind(modifier: Modifier, draw: (Any?) -> Any?): Modifier =
        modifier.drawBehind { draw(this) }
}

/**
 * The range sections' bounds (RangeSectionLambda kinds 0 gross, 1 net, 2 line amount;
 * FilterSectionLambda kind 5 the ticket total): a bound read, and the arguments with a bound set.
 */
object TicketSearchRanges {
    @JvmStatic
    fun bound(arguments: TicketSearchArguments, kind: Int, max: Boolean): Any? = when (kind) {
        0 -> if (max) arguments.maxGross else arguments.minGross
        1 -> if (max) arguments.maxNet else arguments.minNet
        2 -> if (max) arguments.maxAmount else arguments.minAmount
        else -> if (max) arguments.maxTicketAmount else arguments.minTicketAmount
    }

    @JvmStatic
    fun withBound(arguments: TicketSearchArguments, kind: Int, max: Boolean, value: Any?): TicketSearchArguments = when (kind) {
        0 -> if (max) arguments.copy(maxGross = value as com.sydelio.core.common.value.Weight?) else arguments.copy(minGross = value as com.sydelio.core.common.value.Weight?)
        1 -> if (max) arguments.copy(maxNet = value as com.sydelio.core.common.value.Weight?) else arguments.copy(minNet = value as com.sydelio.core.common.value.Weight?)
        2 -> if (max) arguments.copy(maxAmount = value as com.sydelio.core.common.value.Money?) else arguments.copy(minAmount = value as com.sydelio.core.common.value.Money?)
        else -> if (max) arguments.copy(maxTicketAmount = value as com.sydelio.core.common.value.Money?) else arguments.copy(minTicketAmount = value as com.sydelio.core.common.value.Money?)
    }

    /** A found ticket's id as its deep link names it. */
    @JvmStatic
    fun ticketUuid(result: Any?): String = (result as PopulatedTicket).ticket.id.uuid.toString()

    /** A bound's field: a weight (kinds 0 and 1, TicketUtils.WeightText) or an amount (TicketUtils.MoneyText). */
    @JvmStatic
    fun field(kind: Int, value: Any?, onValue: (Any?) -> Any?, label: StringResource, resetKey: Int, composer: Composer) {
        if (kind < 2) {
            TicketUtils.WeightText(value as com.sydelio.core.common.value.Weight?, onValue, label, resetKey, null, composer, 0)
        } else {
            TicketUtils.MoneyText(value as com.sydelio.core.common.value.Money?, onValue, label, resetKey, null, composer, 0)
        }
    }
}
