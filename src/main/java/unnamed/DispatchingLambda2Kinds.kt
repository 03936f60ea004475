/*
 * A single-argument callback that holds a receiver, an argument and an opcode byte, all fixed at
 * construction, and picks its behaviour by the opcode each time it is invoked. Each branch casts
 * the receiver and argument to the types it needs and reads the invocation's value as an event, a
 * draw scope, a packed size, a saved list or similar input. Most branches act for their side
 * effect and return Unit. Branches 4, 5, 9, 24, 26 and 27 build and return an object from the
 * captured values, and branch 28 returns its handler or null. A receiver, argument or value of the
 * wrong type for the opcode fails with a ClassCastException at its cast.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.OrientationEventListener
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import com.github.skydoves.colorpicker.compose.ColorChangeSource
import com.sydelio.core.model.Account
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.compose.foundation.layout.PaddingValues

/*
 * The kinds of the merged DispatchingLambda2 other than 7, 15 and 20 (those are in its class in the
 * build), moved here as they stood; this file is not compiled (a side file, in build/excluded-sources.txt). The
 * tree makes DispatchingLambda2 of kinds 1, 7, 15 and 24 only: 7 (AppNavHostContent) and 15
 * (TillScreensKt.MovementList) are in the build, 1 and 24 are made by GeneralUtils.java, which is
 * out (926 compiler messages). No file makes any other kind. Each kind here, and why it waits:
 * - 1: compose-material3's accessibility-state observer (rememberAccessibilityServiceState's
 *   ON_RESUME registration) over androidx.compose.material3.internal.Listener, an internal class
 *   whose state fields and its touch-exploration and services listeners are private (no public
 *   form); AccessibilityStateTracker.java is the tree's copy of that class (out); its maker is GeneralUtils.
 * - 3: compose-foundation's scrollable fling dispatch (reverse direction, orientation, raw delta),
 *   internal to androidx.compose.foundation.gestures (ScrollableNode/ScrollingLogic); the tree's
 *   ScrollableEffectNode.kt is a copy of AnchoredDraggableNode (out).
 * - 5: compose-ui's Popup position update (setPositionProvider, then updatePosition) over
 *   androidx.compose.ui.window.PopupLayout, internal.
 * - 6: compose-ui's AndroidViewHolder modifier update (layoutNode.modifier = it.then(coreModifier)),
 *   internal to androidx.compose.ui.viewinterop.
 * - 18: ktor-client's ContentEncoding request-header step over io.ktor.client.plugins.compression's
 *   internals; HttpResponseBase.java is the tree's copy of io.ktor.client.statement.HttpResponse and
 *   DeviceCallback.kt is out.
 * - 24: compose-material3's DatePickerState saver (restore from the saved list) over
 *   androidx.compose.material3.DatePickerStateImpl, internal (kx9, h35 = IntRange, yl2 its
 *   constructor); its maker is GeneralUtils.
 * - 28: compose-foundation's text field drag-and-drop target check over its internal drop handler;
 *   DragAndDropHandler.java and DispatchingLambda.java are out.
 * - else (the clipping draw): compose-material3's OutlinedTextField label cutout (the private
 *   Modifier.outlineCutout in androidx.compose.material3's OutlinedTextField.kt, 4 dp beside the label).
 * - 0, 2, 4, 8-14, 16, 17, 19, 21-23, 25-27: nothing makes them, and they need classes or members that
 *   exist nowhere in the tree or the served libraries and that no caller describes beyond this file:
 *   0 UseCaseRunner, ReleaseEvent; 2 SliderShape, MappingHelper, DrawScope's drawImageRect on a
 *   BitmapRef (PathKt.java, a copy of compose-ui's PathKt, is out); 4 HostState, RequestScope,
 *   HostLambda (ViewCoroutineHost.kt is out); 8 SetItemPriceCompanion, AccountRow.pendingJob;
 *   9 Listener2, ListenerRemover, MutableVector.addListener; 10 PageWindow, ReadOnlyHolder;
 *   11 Request2; 12 and 13 ColorFilterRef's drawPath, NodeDrawScope, BitmapPainter2; 14 Waiter,
 *   WaiterList (TypedHolder3.kt is out); 16 DebouncedValue (skydoves colorpicker-compose's
 *   controller: the tree holds three enums of it, the library is not served); 17 ScheduleKey.selection;
 *   19 FocusState's focused/hovered, BrushRef; 21 CompletableTag; 22 ListPlaceholders,
 *   EntryKeyLambda, AccountItemContent's kind 1; 23 TextResolver, SyncService.formatDate;
 *   25 DeviceStore; 26 AnalyzerDisposer (DeviceCameraState.kt, BarcodeFrameAnalyzer.java,
 *   DispatchTask2.kt, ParameterCountProvider.java are out); 27 DeviceListener, Counter (Disposer.kt is out).
 */
class DispatchingLambda2Kinds(val receiver: Any?, val argument: Any?, val opcode: Byte) : SingleArgLambda {
    /**
     * The result type differs by branch, so callers must know which opcode they built to use the
     * returned value.
     */
    override fun invoke(value: Any?): Any? = when (opcode) {
        0.toByte() -> {
            (receiver as UseCaseRunner).release(argument as ReleaseEvent)
            Unit
        }
        // Only an ON_RESUME event does anything here; any other lifecycle event falls through and
        // returns Unit.
        1.toByte() -> {
            val tracker: AccessibilityStateTracker = receiver as AccessibilityStateTracker
            val manager: AccessibilityManager = argument as AccessibilityManager
            if ((value as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                // Each state value is seeded from the manager before its listener is registered,
                // so observers see the current setting even if no change event ever arrives.
                tracker.accessibilityEnabled.value = manager.isEnabled
                manager.addAccessibilityStateChangeListener(tracker)
                val touchListener: TouchExplorationStateListener? = tracker.touchExplorationListener
                if (touchListener != null) {
                    touchListener.enabled.value = manager.isTouchExplorationEnabled
                    manager.addTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener, with its switch-access and voice-access flags, is read
                // and registered only on API 33 or later; on older devices those flags keep
                // whatever value they had.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener: ServicesStateListener? = tracker.servicesListener
                    if (servicesListener != null) {
                        servicesListener.switchAccessEnabled.value = AccessibilityStateTracker.isSwitchAccessEnabled(manager)
                        servicesListener.voiceAccessEnabled.value = AccessibilityStateTracker.isVoiceAccessEnabled(manager)
                        AccessibilityApi33.addServicesStateChangeListener(manager, ListenerCasts.toServicesStateListener(servicesListener))
                    }
                }
            }
            Unit
        }
        2.toByte() -> {
            val bitmap: BitmapRef? = receiver as BitmapRef?
            val shape: SliderShape = argument as SliderShape
            val scope: DrawScope = value as DrawScope
            val canvas: Canvas = scope.drawContext.canvas
            // A null bitmap skips both draw calls, so nothing is drawn for this frame.
            if (bitmap != null) {
                canvas.drawImageRect(bitmap, 0L, PathKt.defaultShape)
                PathKt.drawInto(canvas, MappingHelper.getBitmapSize(bitmap), shape)
            }
            Unit
        }
        3.toByte() -> {
            val node: ScrollableEffectNode = receiver as ScrollableEffectNode
            val state: ScrollableState = argument as ScrollableState
            (value as PackedSize).packedValue.let {
                // The packed delta is passed to Offset.scale with a sign factor of -1 when the
                // node reports isRtlHorizontal and 1 otherwise.
                val scaled: Long = if (node.isRtlHorizontal()) Offset.scale(-1.0f, it) else Offset.scale(1.0f, it)
                // One float is taken from the packed pair: the low 32 bits for a vertical
                // orientation and the high 32 bits for horizontal. For example, a horizontal node
                // reads x from the high bits and ignores y.
                val delta = Float.fromBits(
                    (if (node.orientation == Orientation.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                ScrollableState.dispatchFling(state, node.scrollState.dispatchRawDelta(delta))
            }
            Unit
        }
        4.toByte() -> {
            val hostState: HostState = receiver as HostState
            val host: ViewCoroutineHost = argument as ViewCoroutineHost
            RequestScope(hostState, HostLambda(host, 2.toByte()))
        }
        5.toByte() -> {
            val layout: LayoutHolder = receiver as LayoutHolder
            val provider: PathDirectionSwitchMap = argument as PathDirectionSwitchMap
            layout.setPositionProvider(provider)
            // The provider is set before refresh, so the refresh works with the new provider.
            layout.refresh()
            DisposableResult(0.toByte())
        }
        6.toByte() -> {
            val node: LayoutNode = receiver as LayoutNode
            val modifier: Modifier = argument as Modifier
            // The incoming modifier comes first and the captured modifier is chained after it.
            node.i0((value as Modifier).then(modifier))
            Unit
        }
        8.toByte() -> {
            val row: AccountRow = receiver as AccountRow
            val companion: SetItemPriceCompanion = argument as SetItemPriceCompanion
            // The pending job is cancelled and cleared, then the completion is completed and
            // cleared. A second invocation finds both null and does nothing.
            val pendingJob: Job? = row.pendingJob
            pendingJob?.cancel()
            row.pendingJob = null
            companion.completion?.complete(Unit)
            companion.completion = null
            Unit
        }
        9.toByte() -> {
            val collection: ItemCollection = receiver as ItemCollection
            val listener: Listener2 = argument as Listener2
            collection.addListener(listener)
            // The returned remover keeps the collection and the listener, so disposing it can undo
            // this registration.
            ListenerRemover(collection, listener, 0.toByte())
        }
        10.toByte() -> {
            val page: PageWindow = receiver as PageWindow
            val action: Function3<Any?, Any?, Any?, Any?> = argument as Function3<Any?, Any?, Any?, Any?>
            val holder: ReadOnlyHolder = value as ReadOnlyHolder
            // The action gets the item range of the current page, with the end clamped to the item
            // count. With a pageSize of 20, a pageIndex of 2 and 50 items, the offset is 40 and
            // the end is min(60, 50) = 50.
            val pageSize = page.pageSize()
            val offset2 = page.pageIndex() * pageSize
            action.invoke(holder, offset2, minOf(page.pageSize() + offset2, page.itemCount))
            Unit
        }
        11.toByte() -> {
            val current: Request2? = receiver as Request2?
            val callback: SingleArgLambda = argument as SingleArgLambda
            val next = value as Request2?
            if (!Objects2.areEqual(current, next)) {
                callback.invoke(next)
            }
            Unit
        }
        12.toByte() -> {
            val path: Path = receiver as Path
            val filter: ColorFilterRef = argument as ColorFilterRef
            val scope = value as NodeDrawScope
            // The content is drawn first, so the path is painted over it.
            scope.drawContent()
            DrawScope.drawPath(scope, path, filter, 0.0f, null, null, 60)
            Unit
        }
        13.toByte() -> {
            val painter: BitmapPainter2 = receiver as BitmapPainter2
            val filter: ColorFilterRef = argument as ColorFilterRef
            val scope = value as NodeDrawScope
            // This is the same order as branch 12, with the path taken from the painter instead of
            // being captured directly.
            scope.drawContent()
            DrawScope.drawPath(scope, painter.path, filter, 0.0f, null, null, 60)
            Unit
        }
        14.toByte() -> {
            val holder: TypedHolder3 = receiver as TypedHolder3
            val waiter: Waiter = argument as Waiter
            (holder.owner as WaiterList).remove(waiter)
            Unit
        }
        16.toByte() -> {
            val controller: DebouncedValue = receiver as DebouncedValue
            val callback: SingleArgLambda = argument as SingleArgLambda
            val position = (value as Offset).packedValue
            val source: ColorChangeSource = ColorChangeSource.Tap
            // The selection is applied only when the tapped position is inside the controller's
            // area. The callback below still receives an envelope for a tap outside that area.
            if (controller.isPointInside(position)) {
                controller.applySelection(true, source)
            }
            callback.invoke(controller.colorEnvelope(source))
            Unit
        }
        17.toByte() -> {
            val key: ScheduleKey = receiver as ScheduleKey
            val visible: ObservableValue<Any?> = argument as ObservableValue<Any?>
            // The chosen editor state is stored before the visibility flag is cleared.
            key.selection.value = value as ItemEditorState
            visible.value = false
            Unit
        }
        18.toByte() -> {
            val response: HttpResponseBase = receiver as HttpResponseBase
            val encodings: ArrayList<String> = argument as ArrayList<String>
            val request = value as DeviceCallback
            response.headers().forEachHeader(DispatchLambda2(request, 5.toByte()))
            val missing = ArrayList<String>()
            // Encodings that are not found are gathered into a list, and a Content-Encoding header
            // with their comma-joined names is appended only when that list is non-empty.
            for (encoding in encodings) {
                if (!encodings.contains(encoding)) {
                    missing.add(encoding)
                }
            }
            if (missing.isNotEmpty()) {
                request.appendHeader("Content-Encoding", CollectionUtils.joinToString(missing, ",", null, null, null, 62))
            }
            Unit
        }
        19.toByte() -> {
            val focus: FocusState = receiver as FocusState
            val brush: BrushRef = argument as BrushRef
            val scope = value as NodeDrawScope
            scope.drawContent()
            // The overlay rectangle is drawn over the content only while the state is focused or
            // hovered. Otherwise only the content appears.
            if (focus.focused.value as Boolean || focus.hovered.value as Boolean) {
                DrawScope.drawRect(scope, brush, 0L, 0L, 0.0f, null, null, 126)
            }
            Unit
        }
        21.toByte() -> {
            val tag: CompletableTag = receiver as CompletableTag
            val completion: CompletableDeferred<*> = argument as CompletableDeferred<*>
            val error: Throwable? = value as Throwable?
            if (error != null) {
                // A CancellationException is reported as a cancellation, and any other throwable
                // as a failure.
                if (error is CancellationException) {
                    tag.onCancelled()
                } else {
                    tag.onFailure(error)
                }
            } else {
                // getCompleted is called only when no error was given; it throws if the deferred
                // has not completed yet.
                tag.onSuccess(completion.getCompleted())
            }
            Unit
        }
        22.toByte() -> {
            val entries: ObservableValue<Any?> = receiver as ObservableValue<Any?>
            val account: Account = argument as Account
            val scope: ValueHolder2 = value as ValueHolder2
            // An empty list adds a single placeholder item first. The items call below then adds
            // zero rows because the list is empty.
            if ((entries.value as List<*>).isEmpty()) {
                ValueHolder2.item(scope, null, ListPlaceholders.emptyItem, 3)
            }
            val list: List<*> = entries.value as List<*>
            scope.items(list.size, ItemKeyLambda(EntryKeyLambda(2.toByte()), list, 17.toByte()), ContentTypeLambda(list, 10.toByte()), ActionCallback2(802480018, true, AccountItemContent(list, account, 1.toByte())))
            Unit
        }
        23.toByte() -> {
            val field: TextFieldState = receiver as TextFieldState
            val visible: ObservableValue<Any?> = argument as ObservableValue<Any?>
            val date: LocalDate? = value as LocalDate?
            if (date != null) {
                TextResolver.setText(field, SyncService.formatDate(date))
            }
            visible.value = false
            Unit
        }
        24.toByte() -> {
            val dateFilter: kx9 = receiver as kx9
            val locale: Locale = argument as Locale
            val saved = value as List<*>
            // The saved list needs at least five elements: two nullable Longs, two Ints that build
            // the range with a third argument of 1, and an Int mode. A shorter list throws
            // IndexOutOfBoundsException.
            val firstValue = saved[0] as Long?
            val secondValue = saved[1] as Long?
            val range = h35(saved[2] as Int, saved[3] as Int, 1)
            val mode = saved[4] as Int
            yl2(firstValue, secondValue, range, mode, dateFilter, locale)
        }
        25.toByte() -> {
            val scope: CoroutineScope = receiver as CoroutineScope
            val store: DeviceStore = argument as DeviceStore
            val target = value as Float
            // The update is launched in the given scope and not awaited, so this branch returns
            // before the store has changed.
            scope.launch { store.update(target) }
            Unit
        }
        26.toByte() -> {
            val cameraState: DeviceCameraState = receiver as DeviceCameraState
            val selector: LocationSelector = argument as LocationSelector
            // Each invocation creates a new single-thread executor and passes it to the returned
            // disposer along with the selector.
            val executor: ExecutorService = Executors.newSingleThreadExecutor()
            val tracker: MarkerTracker = MarkerTracker()
            val flag: BooleanHolder = BooleanHolder()
            val provider: ParameterCountProvider = ParameterCountProvider()
            // The provider's buffer starts empty.
            provider.buffer = ByteArray(0)
            // The lazy holder exists only when the camera state enables it; otherwise the analyzer
            // and the disposer get null.
            val lazyHolder: LazyHolder? = if (cameraState.lazyTaskEnabled) {
                LazyHolder(DispatchTask2(cameraState, 4.toByte()))
            } else {
                null
            }
            selector.setAnalyzer(executor, BarcodeFrameAnalyzer(cameraState, provider, tracker, flag, lazyHolder))
            AnalyzerDisposer(selector, executor, cameraState, lazyHolder, 1.toByte())
        }
        27.toByte() -> {
            val context = receiver as Context
            val counter: Counter = argument as Counter
            val listener: OrientationEventListener = DeviceListener(context, counter, 0.toByte())
            // The listener is enabled only when the device can detect orientation, but a disposer
            // is returned in both cases.
            if (listener.canDetectOrientation()) {
                listener.enable()
            }
            Disposer(listener, 9.toByte())
        }
        28.toByte() -> {
            val predicate: DispatchingLambda = receiver as DispatchingLambda
            val handler: DragAndDropHandler = argument as DragAndDropHandler
            // The predicate decides per drag event whether this handler accepts it; null means the
            // event is not accepted.
            if (predicate.invoke(value as DragEventScope) as Boolean) handler else null
        }
        else -> {
            val sizeProvider: kotlin.Function0<*> = receiver as kotlin.Function0<*>
            val padding: PaddingValues = argument as PaddingValues
            val scope: NodeDrawScope = value as NodeDrawScope
            val packedSize: Long = (sizeProvider.invoke() as Size).packedValue
            val width: Float = Float.fromBits((packedSize shr 32).toInt())
            // A label width of zero or less skips clipping and draws the content as it is.
            if (width > 0.0f) {
                val params: DrawParams = scope.drawParams
                val inset: Float = scope.toPx(4.0f)
                val startPadding: Float = scope.toPx(padding.start(scope.layoutDirection))
                val endPadding: Float = scope.toPx(padding.end(scope.layoutDirection))
                val roundedWidth: Int = ComposableLambdaKt.roundToInt(width)
                // availableWidth is the canvas width minus the start and end padding. The label is
                // placed inside that space by the bias and shifted by the start padding.
                val availableWidth: Int = ComposableLambdaKt.roundToInt(Float.fromBits((params.size() shr 32).toInt()) - startPadding - endPadding)
                // Horizontal bias: 0 for left-to-right, 2 otherwise
                val left: Float = Math.round((1.0f + (if (scope.layoutDirection != LayoutDirection.Ltr) -1.0f * -1.0f else -1.0f)) * ((availableWidth - roundedWidth) / 2.0f)) + startPadding
                val halfWidth: Float = width / 2.0f
                val center: Float = left + halfWidth
                // The clip spans the label's width plus the inset on each side, clamped to the
                // canvas. For a label 80 px wide at left 20 with an 8 px inset, that is 12 to 108.
                val clipLeftRaw: Float = center - halfWidth - inset
                val clipLeft: Float = if (clipLeftRaw < 0.0f) 0.0f else clipLeftRaw
                val clipRightRaw: Float = center + halfWidth + inset
                val canvasWidth: Float = Float.fromBits((params.size() shr 32).toInt())
                val clipRight: Float = if (clipRightRaw > canvasWidth) canvasWidth else clipRightRaw
                val height: Float = Float.fromBits((packedSize and 0xffffffffL).toInt())
                // The vertical span runs from minus half to plus half the label height, so it is
                // centred on the top edge of the drawing area.
                val top: Float = -height / 2.0f
                val bottom: Float = height / 2.0f
                val drawContext: DrawContext = params.drawContext
                val previousSize: Long = drawContext.size()
                // The canvas is saved before clipping, and restore runs in the finally block, so
                // the clip does not outlast this draw even if drawContent throws.
                drawContext.canvas.save()
                try {
                    (drawContext.transform as TypedHolder3).clipRect(clipLeft, top, clipRight, bottom, 0)
                    scope.drawContent()
                } finally {
                    DrawTransforms.restore(drawContext, previousSize)
                }
            } else {
                scope.drawContent()
            }
            Unit
        }
    }
}
