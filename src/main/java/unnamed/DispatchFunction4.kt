/*
 * Routes one argument to one of many small behaviours, chosen by evaluationMode and applied to the
 * captured context. The handlers cover list drag scrolling, paging load states, JSON field
 * writing, receipt printing, pager offsets and completing deferreds. Each call casts context and
 * input to the types its mode expects, so a mismatched pair fails with a ClassCastException. Modes
 * 28 and above all fall through to the final branch. The secondary constructor fixes the mode at
 * 23, the pager offset handler.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.LoadType

import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.price.PriceListId
import com.sydelio.hardware.print.model.PrintElement

import io.ktor.client.plugins.logging.LogLevel

import android.view.MotionEvent

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import io.ktor.http.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DispatchFunction4(
    val context: Any?,
    val evaluationMode: Byte
) : SingleArgLambda {

    // Pager offset handler; the scope argument is not kept.
    constructor(pager: SliderHolder, scope: AnimationValue) : this(pager, 23)

    /**
     * Most branches return Unit after a side effect, while the others return a computed value.
     * Callers must know which mode they built.
     */
    override fun invoke(input: Any?): Any? {
        return when (evaluationMode.toInt()) {
            0 -> {
                // The cast only checks that the input is an Int. The context is returned unchanged
                // whatever the number is.
                input as Int
                context
            }
            1 -> (context as GridLineMeasure).measureItem(input as Int, (context as GridLineMeasure).constraints)
            2 -> {
                val state = context as LazyListState
                // Drag deltas arrive with the opposite sign to the list's scroll direction, so the
                // value is negated here and negated again on return.
                var forward = -(input as Float)
                var remaining = 0f
                // A forward move needs canScrollForward and a backward move needs
                // canScrollBackward. Otherwise nothing is consumed and the branch returns zero.
                if ((!(forward < 0f) || state.canScrollForward()) && (!(forward > 0f) || state.canScrollBackward())) {
                    // Each drag must start with less than half a pixel carried over from an
                    // earlier one, or an IllegalStateException is raised.
                    if (!(kotlin.math.abs(state.pendingScroll) <= 0.5f)) {
                        Preconditions3.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    state.isDragging = true
                    state.pendingScroll += forward
                    // Only whole pixels are applied, so a sub-half-pixel remainder simply
                    // accumulates. For example, an input of 3.4 gives pending -3.4, which rounds
                    // to -3.
                    if (kotlin.math.abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        val newResult = (state.measureState.value as ListMeasureResult)
                            .copyWithScrollDelta(rounded, !state.isReversed)
                        val adjustedPrevious = state.previousResult
                        // When both copies succeed, the shifted previous result is stored and the
                        // new result is used. A failed previous copy yields null and forces the
                        // remeasure path below, as does a failed new copy.
                        val previous = if (newResult != null && adjustedPrevious != null) {
                            adjustedPrevious.copyWithScrollDelta(rounded, true)?.let {
                                state.previousResult = it
                                newResult
                            }
                        } else {
                            newResult
                        }
                        if (previous != null) {
                            // The fast path reuses the shifted measurement and only triggers
                            // remeasurement through remeasureTrigger.
                            state.updateLayout(previous, state.isReversed, true)
                            state.remeasureTrigger.value = Unit
                            // The delta passed here is how much pendingScroll changed during the
                            // steps above. It is computed from the value saved before those steps.
                            state.applyDelta(pending - state.pendingScroll, previous)
                        } else {
                            state.node?.k()
                            state.applyDelta(pending - state.pendingScroll, state.currentLayout())
                        }
                    }
                    // A remainder still above half a pixel counts as unconsumed. It is removed
                    // from the reported amount and cleared, so the next drag passes the
                    // precondition.
                    if (!(kotlin.math.abs(state.pendingScroll) <= 0.5f)) {
                        forward -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    remaining = forward
                }
                -remaining
            }
            3 -> {
                // A null context accepts every input.
                val accepts = (context as LoadMode?)?.accepts(input) ?: true
                accepts
            }
            4 -> {
                val camera = context as androidx.camera.core.b
                input as Void?
                val result = camera.m
                result
            }
            5 -> {
                (context as LazyMappedValue).let { value -> value.update(value.mapper.invoke(input)) }
                Unit
            }
            6 -> {
                val clickHandler = context as ClickHandler2
                RectangleUtils.handle(input as SemanticsPropertyReceiver, clickHandler.handler)
                Unit
            }
            7 -> (context as IndexMapper).map(input as Int)
            8 -> {
                val matcher = context as ContentType
                val chart = Pair(
                    ResultUtils.normalize(input as String),
                    matcher
                )
                chart
            }
            9 -> {
                val holder = context as DialogHolder
                val request = input as ShowRequest?
                holder.show()
                // The returned Disposer is built around the shown holder with mode 14.
                Disposer(holder, 14)
            }
            10 -> {
                val type = context as LoadType
                val loadResult = input as LoadStateSnapshot?
                val states = loadResult?.states ?: PagingStates.EMPTY
                var combined: PagingStates? = null
                // Each load type picks its own copy argument for the states. Any other value ends
                // in an internal error.
                when (type) {
                    LoadType.REFRESH -> combined = PagingStates.copy(states, 6)
                    LoadType.PREPEND -> combined = PagingStates.copy(states, 5)
                    LoadType.APPEND -> combined = PagingStates.copy(states, 3)
                    else -> XmlValueRules.throwInternalError()
                }
                // The original snapshot, possibly null, and its pending part are passed on
                // together with the adjusted states.
                JwtKt.combine(loadResult, combined, loadResult?.pending)
            }
            11 -> {
                val refreshable = context as Refreshable
                input as Boolean
                refreshable.refresh()
                Unit
            }
            12 -> {
                val source = context as ItemLookup
                val result = input as Int
                source.find(result)
            }
            13 -> {
                (context as StateHolder2).state.value = input as StateValue2
                Unit
            }
            14 -> {
                val owner = context as EntryOwner
                (input as OwnedEntry).first === owner
            }
            15 -> {
                // This guards against an element printing itself recursively when a collection
                // contains itself.
                if (input === (context as ElementCollection?)) "(this)" else input.toString()
            }
            16 -> {
                val credentials = context as Credentials2
                (input as ElementList).items.apply {
                    // Items are appended in order: the basic-auth interceptor first, then the
                    // wrapped credentials block.
                    add(BasicAuthInterceptor(credentials.username, credentials.password))
                    val config = ProviderConfig()
                    // The first block is replaced right away by the credentials block.
                    config.block = LazyInitializer(config, null, 3)
                    config.block = LazyInitializer(credentials, null, 4)
                    add(ElementWrapper(config.block))
                }
                Unit
            }
            17 -> {
                val wrapper = context as MultiWrapper
                (input as ConfigBuilder2).apply {
                    val multi = CameraInfoBase(wrapper)
                    cameraInfo = multi
                    logLevel = LogLevel.ALL
                }
                Unit
            }
            18 -> {
                // Listeners are notified in list order, and each receives its own sourceLabel.
                for (registry in (context as ListenerRegistry2).listeners) {
                    registry.listener.deliver(input, registry.sourceLabel)
                }
                Unit
            }
            19 -> {
                val viewModel = context as PackageViewModel
                val request = input as CommandRequest
                // Launches in a scope tied to the view model and returns at once, without waiting
                // for the command.
                CloseableUtils.scopeOf(viewModel).launch(block = SuspendDispatchLambda(viewModel, request, null, 27))
                Unit
            }
            20 -> {
                val printableSource = context as PrintableSource
                val builder = input as PrintBuilder
                (printableSource.source as PackageEntry).let { entry ->
                    val commodity = entry.commodityName ?: "Unspecified commodity"
                    builder.addText(commodity, PrintElement.TextStyle.LargeBold)
                    builder.addSpacer(1)
                    builder.addText(printableSource.account.name, PrintElement.TextStyle.Bold)
                    builder.addText(UiHelpers2.formatDateTime(entry.createdAt))
                    builder.addSpacer(2)
                    builder.addKeyValue("ID:", entry.shortId, PrintElement.TextStyle.LargeBold, PrintElement.TextStyle.LargeBold)
                    builder.addKeyValue("GROSS:", FormatUtils.formatWeight(entry.gross), PrintElement.TextStyle.LargeBold, PrintElement.TextStyle.LargeBold)
                    builder.addKeyValue("TARE:", FormatUtils.formatWeight(entry.tare), PrintElement.TextStyle.LargeBold, PrintElement.TextStyle.LargeBold)
                    builder.addKeyValue("NET:", FormatUtils.formatWeight(entry.netWeight), PrintElement.TextStyle.LargeBold, PrintElement.TextStyle.LargeBold)
                    builder.addSpacer(3)
                    builder.addTextBlock("package:${entry.id}", alignment = PrintElement.Alignment.Left)
                }
                Unit
            }
            21 -> {
                val typeValue = context as PackageType?
                val json = input as JsonFieldsBuilder
                val content = json.fields
                // A null type writes an explicit JSON null, so the key is always present in the
                // output.
                if (typeValue == null) {
                    content.put("package_type", JsonNull)
                } else {
                    // The enum is encoded with the builder's encoder and then parsed back into a
                    // JsonElement. This keeps whatever serial name that encoder produces.
                    val serializedType = json.encoder.encodeToString(PackageType::class, typeValue)
                    content.put(
                        "package_type",
                        JsonFormat.decodeFromString(JsonElement.serializer(), serializedType)
                    )
                }
                Unit
            }
            22 -> {
                val statusValue = context as PackageStatus?
                val json = input as JsonFieldsBuilder
                val content = json.fields
                // The same null and encode-then-parse pattern as the package type branch, applied
                // to the status key.
                if (statusValue == null) {
                    content.put("status", JsonNull)
                } else {
                    val serializedStatus = json.encoder.encodeToString(PackageStatus::class, statusValue)
                    content.put(
                        "status",
                        JsonFormat.decodeFromString(JsonElement.serializer(), serializedStatus)
                    )
                }
                Unit
            }
            23 -> {
                val pager = context as SliderHolder
                val offset = input as Float
                pager.pagerState.let { pagerState ->
                    val pageSize = if (pagerState.pageSize() != 0) {
                        offset / pagerState.pageSize()
                    } else {
                        0f
                    }
                    val pageCount = RoundingUtils.roundToPages(pageSize)
                    // The rounded page count is added to the counter's current page, and the sum
                    // is passed through nearestPage before being stored.
                    pagerState.pageState.update(
                        pagerState.nearestPage(
                            (pagerState.holder.set as Counter).current() + pageCount
                        )
                    )
                }
                Unit
            }
            24 -> {
                val descriptor = context as FieldDescriptor
                val idx = input as Int
                "${descriptor.getElementName(idx)}: ${descriptor.getElementDescriptor(idx).serialName}"
            }
            25 -> {
                val holder = context as FlagHolder2
                val event = input as MotionEvent
                holder.onTouchEvent.invoke(event)
                Unit
            }
            26 -> {
                val vm = context as PricesViewModel
                val holder = input as PriceListHolder
                // The list's uuid is wrapped in a PriceListId and published through the view
                // model's save error state.
                vm.mutableSaveError.value = PriceListId(holder.uuid)
                Unit
            }
            27 -> {
                val source = context as Source
                (source.queue as DequeList).addLast(input)
                Unit
            }
            28 -> {
                val deferred = context as CompletableDeferred<Unit>
                val holder = input as Throwable?
                deferred.complete(Unit)
                Unit
            }
            else -> {
                val deferred = context as DeferredHolder
                val holder = input as Throwable?
                deferred.deferred.complete(Unit)
                Unit
            }
        }
    }
}
