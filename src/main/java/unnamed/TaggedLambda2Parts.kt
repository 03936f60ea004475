package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.sydelio.core.model.LocationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.ui.layout.Placeable

// What TaggedLambda2's kinds 0, 2, 9, 13, 14, 16, 26, 28 and the fallback call, written from those
// kinds (nothing in the first commit outside them uses these names).

/** Kind 2's waiters: the deferreds still pending, changed only while holding [lock]. */
class WaiterGroup {
    @JvmField val lock = Any()
    @JvmField val pending: MutableSet<Any?> = LinkedHashSet()
}

/** A location id as the ticket query binds it: its uuid's text. */
fun ValueConverters.Companion.locationIdToString(id: LocationId?): String? = fromLocationId(id)

/** Kind 14's time column: the instant's ISO text, "null" for none (the column is always bound). */
object TimestampConverter {
    fun format(timestamp: Timestamp?): String = ValueConverters.timestampToString(timestamp) ?: "null"
}

/** Kind 26's launch: the callback run on the scope, off the thread it was registered on. */
@Suppress("UNUSED_PARAMETER")
fun LaunchedThunk(callback: Thunk2, completion: Any?, kind: Byte): suspend CoroutineScope.() -> Unit = { callback() }

/** Kind 28's accumulator: the frame delta added since the last frame delivered it. */
class FrameAccumulator {
    @JvmField var pendingDelta: Float = 0.0f
}

/** The fallback's registry: the jobs still running, changed only while holding [lock]. */
class JobRegistry {
    @JvmField val lock = Any()
    @JvmField val jobs: MutableSet<Job> = LinkedHashSet()
}

// Kind 16 (a ticket's lines in a lazy list: commodity rows, then rounding rows), written from it;
// its rows are CommodityItemContent and AdjustmentItemContent (TaggedLambda2Rows.java).

/** LazyListScope.items under the name kind 16 calls: [count] rows keyed by [keys], typed by [contentTypes], each drawn by [content] (a LazyItemScope composable of the index). */
internal fun LazyListScope.addItems(count: Int, keys: (Int) -> Any, contentTypes: (Int) -> Any?, content: androidx.compose.runtime.internal.ComposableLambdaImpl) =
    ListContentScopes.addItems(this, count, keys, contentTypes, content)

/** A ticket line's key (kind 26: the commodity rows'): its id. */
@Suppress("UNUSED_PARAMETER")
fun ItemKeyLambda(kind: Int): (Any?) -> Any = { (it as TicketItem).id }

/**
 * A row's key: a rounding line's id (kind 20). Kinds 21 and 23 (TaggedLambda2 kind 17's collection
 * items, kind 20's grid columns) are in no file: their lists key by index ([KeyedListLambda] kinds
 * 14 and 15), which never calls them, so they give the element itself.
 */
fun RowKeyLambda(kind: Int): (Any?) -> Any = when (kind) {
    20 -> { it -> (it as TicketItem).id }
    else -> { it -> it as Any }
}

/** The key of the row at an index: [keyOf] of the [list]'s element there. */
fun ListLambda(keyOf: (Any?) -> Any, list: List<*>): (Int) -> Any = { keyOf(list[it]) }

/** The content type of the row at an index (kinds 7 and 5): the line's type (commodity or rounding). */
@Suppress("UNUSED_PARAMETER")
fun ListLambda(list: List<*>, kind: Int): (Int) -> Any? = { (list[it] as TicketItem).type }

/** [ListLambda] with a kind (13: the rounding rows' keys; 15: kind 20's grid columns, whose key is in no file: the index). */
fun KeyedListLambda(keyOf: (Any?) -> Any, list: List<*>, kind: Int): (Int) -> Any =
    if (kind == 15) { index -> index } else ListLambda(keyOf, list)

/** The keys of kind 17's collection (its kind 14), a MutableVector whose items' key is in no file: the index. */
@Suppress("UNUSED_PARAMETER")
fun KeyedListLambda(keyOf: (Any?) -> Any, items: ItemCollection, kind: Int): (Int) -> Any = { index -> index }

// Kinds 17 and 20 (a collection's items in a lazy list, a placeholder when it is empty; a lazy grid
// of columns), written from them: the lazy list's and grid's own items calls, compose's default
// content type, the rows in TaggedLambda2Rows.java.

/** LazyGridScope.items under the name kind 20 calls: [count] cells keyed by [keys], typed by [contentTypes], each drawn by [content]; the default span. */
internal fun LazyGridScope.addItems(count: Int, keys: (Int) -> Any, contentTypes: (Int) -> Any?, content: androidx.compose.runtime.internal.ComposableLambdaImpl) =
    ListContentScopes.addGridItems(this, count, keys, contentTypes, content)

/**
 * The content type of the item at an index (kind 20: kind 17's collection; 21: kind 20's columns):
 * compose's default for items given no content type, null.
 */
class ContentTypeLambda(@JvmField val items: Any?, @JvmField val kind: Byte) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The money of a ticket line as its row shows it: the amount and the ticket's currency code. */
fun TicketItem.amountText(ticket: ReceiptTicket): String =
    "%.2f %s".format(com.sydelio.core.common.value.Money(amount).toDouble(), ticket.currency.code.toString())

// Kind 12 (LayoutMeasurePolicy's placement block, a copy of compose-foundation's text measure policy), written from it.

/**
 * The offset packed as LayoutMeasurePolicy packs it: x in the high 32 bits, y in the low. Kind 12's
 * PackedValue is compose-ui's IntOffset (LayoutMeasurePolicy's IntOffsetValue boxes one), imported
 * under that name in TaggedLambda2.kt: the build's unnamed.PackedValue is another class (kotlin's ULong).
 */
val androidx.compose.ui.unit.IntOffset.packed: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

/** Places [key] at the [packed] offset (x high, y low), as the text measure policy places its inline children. */
fun Placeable.PlacementScope.record(key: Placeable, packed: Long) {
    key.place(androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt()))
}

// Kind 8 (compose-foundation's text-field press filter effect), written from it.

/**
 * Kind 8's dispose (the filter's onDispose): a press still held in [state] is cancelled on the field's interaction source [key] (the tree's StateKey there)
 * and the held press cleared.
 */
@Suppress("UNUSED_PARAMETER")
fun DisposeLambda(state: MutableState2, key: androidx.compose.foundation.interaction.MutableInteractionSource?, kind: Int): androidx.compose.runtime.DisposableEffectResult =
    object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {
            val press = state.value as androidx.compose.foundation.interaction.PressInteraction.Press? ?: return
            key?.tryEmit(androidx.compose.foundation.interaction.PressInteraction.Cancel(press))
            state.value = null
        }
    }

/** A synced table's name as a property: TaggedLambda2 kind 5 reads it (`store.name`) from the store that makes it. */
val TicketLookup.name: String get() = getName()

/** Adds a filter to a realtime subscription (TaggedLambda2 kind 5): supabase realtime's PostgresChangeFilter.filter. */
fun io.github.jan.supabase.realtime.PostgresChangeFilter.addFilter(filter: io.github.jan.supabase.postgrest.query.filter.FilterOperation) = filter(filter)

/** The State an animated value is read from (TaggedLambda2 kind 21's `entry.currentValue.value`): the animated State itself. */
val androidx.compose.runtime.State<*>.currentValue: androidx.compose.runtime.State<*> get() = this

/** GraphicsLayerScope's scale and alpha setters as TaggedLambda2 kind 21 calls them. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }

fun androidx.compose.ui.graphics.GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }

fun androidx.compose.ui.graphics.GraphicsLayerScope.setAlpha(value: Float) { alpha = value }

// Kind 4 (CameraX's use-case config merge, as camera-core's CameraUseCaseAdapter merges each use
// case's configs), pointed at camera-core's own UseCase.mergeConfigs.

