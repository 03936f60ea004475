// ActionLambda's tags 0 to 28, its last branch and its sheet constructor, moved as they stood from ActionLambda.kt; out of the build:
// nothing in the build makes them, and they need names that exist nowhere (Waiter, TraceBuffer, SheetController, ScrollIntoViewNode, ...).
package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import co.touchlab.kermit.Severity
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.TicketStatus
import com.sydelio.feature.catalog.EditingPriceTier
import com.ashampoo.kim.format.gif.GifChunkType
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Byte) : Producer {
    // The fourth listener is accepted but not used.
    constructor(sheet: SheetController, startListener: SheetListener, endListener: SheetListener, unused: SheetListener) :
        this(sheet, startListener, endListener, 2)

    override fun invoke(): Any? {
        when (tag.toInt()) {
            0 -> {
                val waiter = first as Waiter
                val buffer = second as TraceBuffer
                val counter2 = third as Counter2
                waiter.release()
                val counter: AtomicInteger = buffer.counter as AtomicCounter
                val id = counter2.count
                // Decrements the counter only when bits 27 to 30 hold this id, and otherwise
                // writes the same value back. Example: id 3 and current 0x18000005 give
                // 0x18000004, while id 2 leaves it unchanged. The loop retries until no other
                // thread has changed the value in between.
                do {
                    val current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == id) current - 1 else current))
                return Unit
            }
            1 -> {
                val busyState = first as BusyState
                val scope = second as CoroutineScope
                val visible = third as MutableState2
                // The action is launched and the state hidden only while busy. Otherwise nothing
                // happens.
                if (busyState.isBusy()) {
                    scope.launch(block = BusyStateAction(busyState, null, 1) as suspend CoroutineScope.() -> Unit)
                    visible.value = false
                }
                return Unit
            }
            2 -> {
                val sheet = first as SheetController
                val startListener = second as SheetListener
                val endListener = third as SheetListener
                sheet.startListener = startListener
                sheet.endListener = endListener
                return Unit
            }
            3 -> {
                val sheet = first as SheetController
                val scope = second as CoroutineScope
                val target = third as SheetController
                if (sheet.confirmChange.invoke(SheetValue.Expanded) as Boolean) {
                    scope.launch(block = SheetAnimator(target, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                // Returns true even when confirmChange rejects the expand and no animation is
                // launched.
                return true
            }
            4 -> {
                val node = first as ScrollIntoViewNode
                var result: Any? = null
                val bounds = ScrollIntoViewNode.localBounds(node, second as androidx.compose.ui.node.o, third as BoundsProvider)
                if (bounds != null) {
                    val scrollNode = node.scrollNode
                    // A viewport size of -1 means the parents are not placed yet, so this fails
                    // instead of scrolling against an unknown size.
                    if (SizeBits.same(scrollNode.viewportSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor flips the sign bits of both packed float components
                    result = bounds.translate(scrollNode.offsetFor(bounds, scrollNode.containerSize(), 0L) xor -0x7fffffff80000000L)
                }
                // Null when the node has no local bounds.
                return result
            }
            5 -> {
                val runner = first as SettingsRunner
                val action = second as String
                val onAllowed = third as Producer
                // While the camera is capturing, the action is dropped and only a warning is
                // logged. The warning is logged only if the configured minimum severity allows
                // Warn.
                if (runner.isCapturing()) {
                    val logger = AppLogger.DEFAULT
                    val message = "Blocked $action while camera capture is in progress"
                    val logTag = LogTags.MAIN
                    val severity = Severity.Warn
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, logTag, message, null)
                    }
                } else {
                    onAllowed.invoke()
                }
                return Unit
            }
            6 -> {
                val selection = first as SelectionState2
                val source = second as ItemSource
                val context = third as ActionContext
                val index = selection.index
                val items = source.items()
                return index.resolve(context.scope.key, items)
            }
            7 -> {
                val scrollNode = first as ScrollNode
                val holder = second as LongHolder
                val target = third as ScrollTarget
                val queue = scrollNode.requestQueue
                // Takes requests from the end of the queue and resumes each one whose bounds are
                // null or already fully visible. It stops at the first request that still needs
                // scrolling, which stays queued.
                while (true) {
                    val requests = queue.requests as ObjectVector
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        VectorErrors.empty("MutableVector is empty.")
                        return null
                    }
                    // Index of the last request in the queue.
                    size--
                    val bounds = (requests.content[size] as Request).boundsProvider.invoke() as Bounds?
                    if (bounds != null && !ScrollNode.isFullyVisible(scrollNode, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val current = queue.requests as ObjectVector
                    (current.removeAt(current.size - 1) as Request).continuation.resumeWith(Unit)
                }
                // Focus tracking ends once the focused bounds are fully visible.
                if (scrollNode.trackingFocus) {
                    val focused = scrollNode.focusedBounds.invoke() as Bounds?
                    if (focused != null && ScrollNode.isFullyVisible(scrollNode, focused, 0L, 0L, 3)) {
                        scrollNode.trackingFocus = false
                    }
                }
                holder.value = scrollNode.computeOffset(target, 0L)
                return Unit
            }
            8 -> {
                val onDateSelected = first as Function1<Any?, Any?>
                val selection = second as DateSelection
                val zone = third as ZoneInfo
                var date: Any? = null
                val millis = selection.selectedMillis()
                // With no selection, the callback receives null instead of a date.
                if (millis != null) {
                    date = DateTimes.toLocalDateTime(Instants.fromEpochMilliseconds(millis.toLong()), zone).date
                }
                onDateSelected.invoke(date)
                return Unit
            }
            9 -> {
                val scope = first as CoroutineScope
                val pageState = second as PageState
                val pageEntry = third as PageEntry
                scope.launch(block = ValueActionLambda(pageState, pageEntry, null, 11) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            10 -> {
                val provider = first as HostProvider
                val spec = second as BindingSpec
                val options = third as BindingOptions
                val host = provider.host()
                return HostBinding(host, spec, options)
            }
            11 -> {
                val registry = first as ActionRegistry
                val selected = second as MutableState2
                val onDone = third as Producer
                val value = selected.value as String?
                if (value != null) {
                    val action = registry.get(value) as RegisteredAction?
                    if (action != null) {
                        action.onInvoke.invoke()
                        onDone.invoke()
                    }
                }
                return Unit
            }
            12 -> {
                val chunks = first as ArrayList<Any?>
                val source = second as ByteSource
                val types = third as List<*>
                val list = ArrayList<Any?>()
                // Reads the 9 descriptor bytes that follow the separator. The separator byte 44 is
                // added back in front so the chunk holds the whole 10-byte descriptor.
                val descriptorBytes = ByteReads.readBytes(source, "image descriptor", 9)
                val descriptor = ImageDescriptorChunk(ByteArrayJoin.concat(byteArrayOf(44), descriptorBytes))
                if (GifDecoder.includes(types, GifChunkType.IMAGE_DESCRIPTOR)) {
                    list.add(descriptor)
                }
                if (descriptor.hasLocalColorTable) {
                    // The table holds 2^(bits+1) RGB entries. Example: bits 7 gives 256 entries,
                    // or 768 bytes.
                    val colorTable = ByteReads.readBytes(source, "local color table", (1 shl (descriptor.colorTableBits + 1)) * 3)
                    val type = GifChunkType.LOCAL_COLOR_TABLE
                    if (GifDecoder.includes(types, type)) {
                        list.add(LocalColorTableChunk(type, colorTable))
                    }
                }
                // The code size is always read, even when image data is not wanted, so the source
                // stays at the sub-blocks.
                val minCodeSize = ByteReads.readByte(source, "LZW minimum code size")
                val dataType = GifChunkType.IMAGE_DATA
                if (GifDecoder.includes(types, dataType)) {
                    val blocks = GifDecoder.readSubBlocks(source, "image data", null)
                    val data = ByteListJoin.concat(byteArrayOf(minCodeSize), blocks)
                    list.add(ImageDataChunk(dataType, data))
                } else {
                    // The sub-blocks are still consumed so the next read starts after this image.
                    GifBlocks.skip(source, null)
                }
                // Chunks are added only after every read above has succeeded.
                chunks.addAll(list)
                return false
            }
            13 -> {
                val scope = first as CoroutineScope
                val refreshSource = second as RefreshSource
                val onDone = third as Producer
                scope.launch(block = QueryBlock(refreshSource, onDone, null, 2) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            14 -> {
                val nfcState = first as NfcState
                val request = second as SessionRequest
                val onResult = third as Function1<Any?, Any?>
                val canStart = nfcState.canStart
                // The flag is cleared before launching, so repeated calls start at most one
                // session until it becomes true again.
                if (canStart.value as Boolean) {
                    canStart.value = false
                    ScopeProvider.scopeOf(nfcState).launch(
                        block = PendingWork(13, null, request, nfcState, onResult, false) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            15 -> {
                val runner = first as SettingsRunner
                val screen = second as ItemEditScreen
                val onDone = third as Producer
                val saver = ItemSaver(screen, onDone, null, 17)
                // The tracker is reset before the save is launched.
                runner.tracker.reset()
                runner.scope.launch(block = GuardedTask(saver, null, 2) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                val runner = first as SettingsRunner
                val onAllowed = second as Producer
                (third as MutableState2).value = false
                if (runner.isCapturing()) {
                    val logger = AppLogger.DEFAULT
                    val action = "move item"
                    val message = "Blocked $action while camera capture is in progress"
                    val logTag = LogTags.MAIN
                    val severity = Severity.Warn
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, logTag, message, null)
                    }
                } else {
                    onAllowed.invoke()
                }
                return Unit
            }
            17 -> {
                val renderer = first as MutableState2
                val onChange = second as MutableState2
                val count = third as Producer
                return ItemLayout(
                    renderer.value as ContentRenderer?,
                    onChange.value as Function1<Any?, Any?>?,
                    (count.invoke() as Number).toInt()
                )
            }
            18 -> {
                val eventState = first as State<Any?>
                val holder = second as ItemStateHolder
                val callbacks = third as ItemCallbacks
                val event = eventState.value as PreSaveEvent?
                val store = holder.store.current.value as EventStore?
                val typed = TypedHolder2(store, event)
                return ItemStateAction(holder, event, callbacks, typed)
            }
            19 -> {
                val onMeasure = first as Function2<Any?, Any?, Any?>
                val holder = second as JobHolder
                val key = third as LayoutKey
                val node = holder.node as androidx.compose.ui.node.f
                var map = node.m
                // The map is created lazily on the node and reused on later calls.
                if (map == null) {
                    map = NodeMap()
                    node.m = map
                }
                var entry = map.get(key)
                // One measurer per key. Later calls with the same key get the same instance.
                if (entry == null) {
                    entry = LayoutNodeMeasurer(node)
                    map.set(key, entry)
                }
                val measurer = entry as LayoutNodeMeasurer
                // The measurer is marked inactive before onMeasure runs.
                measurer.active = false
                onMeasure.invoke(measurer, key)
                return Unit
            }
            20 -> {
                val onSave = first as Function2<Any?, Any?, Any?>
                val amount = second as Money
                val note = third as MutableState2
                val value = note.value as String
                // A blank note is passed as null.
                onSave.invoke(amount, if (!TextChecks.isBlank(value)) value else null)
                return Unit
            }
            21 -> {
                val scope = first as CoroutineScope
                val readerSource = second as NfcReaderSource
                val readerInfo = third as NfcReaderInfo
                scope.launch(block = QueryBlock(readerSource, readerInfo, null, 20) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            22 -> {
                val host = first as TaskHost
                val locationId = second as EntityId
                val since = third as Instant
                // Tickets changed strictly after since, newest created first.
                val queries = host.dao as EntityRelationLoader
                val binder = QueryBinder(queries, locationId, since, 14)
                val query = TicketQuery(
                    "SELECT * FROM ticket WHERE location_id = ? AND modified_at > ? ORDER BY created_at DESC",
                    binder
                )
                // Results are emitted again when any of the listed tables changes, not only the
                // ticket table.
                return QueryFlows.observe(
                    queries.database,
                    arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"),
                    query,
                    TicketMapper(queries, null, 2)
                )
            }
            23 -> {
                val host = first as TaskHost
                val locationId = second as EntityId
                val status = third as TicketStatus
                val queries = host.dao as EntityRelationLoader
                val binder = QueryBinder(queries, locationId, status, 13)
                val query = TicketQuery(
                    "SELECT * FROM ticket WHERE location_id = ? AND status = ? ORDER BY created_at DESC",
                    binder
                )
                // Tickets with this status, newest created first. It observes the same tables as
                // tag 22.
                return QueryFlows.observe(
                    queries.database,
                    arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"),
                    query,
                    TicketMapper(queries, null, 1)
                )
            }
            24 -> {
                val cursor = first as TextCursor?
                val text = second as SegmentedText
                val source = third as SegmentSource
                if (cursor != null) {
                    // The text is moved to the cursor offset, measured from the text start.
                    text.moveTo(text.offsetOf(cursor) - text.start)
                }
                val segments = Segments.split(text, null, text.start, null)
                val last = ListOps.lastOrNull(segments) as Segment?
                val lastIndex: Int? = if (last != null) last.index else null
                var following: List<*> = source.segmentsAfter(lastIndex)
                // When an earlier page ends at lastIndex, the first following segment is rebuilt.
                // It keeps its start and carries lastIndex, so the two pages join.
                if (lastIndex != null && !following.isEmpty()) {
                    val head = ListOps.first(following) as Segment
                    val rest = ListOps.drop(following, 1)
                    val start = head.start
                    following = ListOps.plus(SingletonLists.of(Segment(start, null, lastIndex)), rest)
                }
                val combined = ListOps.plus(segments, following)
                val hasMore = source.hasMore()
                return SegmentPage(combined, hasMore)
            }
            25 -> {
                val runner = first as SettingsRunner
                val screen = second as PackageEditScreen
                val onDone = third as Producer
                val saver = ItemSaver(screen, onDone, null, 24)
                runner.tracker.reset()
                runner.scope.launch(block = GuardedTask(saver, null, 2) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            26 -> {
                val onSelect = first as Function1<Any?, Any?>
                val current = second as PackageType?
                val selected = third as PackageType?
                onSelect.invoke(if (current != selected) selected else null)
                return Unit
            }
            27 -> {
                val existing = first
                val incoming = second as String?
                val result = third as ScrapResult
                // Example: existing a, incoming b and field x give "Attempting to assign
                // conflicting values 'a' and 'b' to field 'x'".
                return StringFormatter.finish(
                    StringBuilder("Attempting to assign conflicting values '")
                        .append(existing)
                        .append("' and '")
                        .append(incoming as Any?)
                        .append("' to field '"),
                    (result.field as FieldInfo).name,
                    '\''
                )
            }
            28 -> {
                val onPick = first as Function1<Any?, Any?>
                val value = second as String
                (third as MutableState2).value = false
                onPick.invoke(value)
                return Unit
            }
            else -> {
                val firstField = first as SearchFlowSource
                val secondField = second as SearchFlowSource
                val enabled = third as MutableState2
                val firstText = firstField.snapshot().text.toString()
                val secondText = secondField.snapshot().text.toString()
                val isEnabled = enabled.value as Boolean
                return EditingPriceTier(firstText, secondText, isEnabled)
            }
        }
    }
}
