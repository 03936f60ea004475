/*
 * Runs one of many one-argument function bodies, chosen by the kind byte taken from a
 * DispatchingFunction2, with that function's target as the receiver. invoke casts the target and
 * p1 to the types the chosen kind needs, so a mismatched pair throws ClassCastException. Kinds 0
 * and 27 turn a drag delta into scroll movement and return what was left over; 5 and 14 steer a
 * tree traversal; 18 parses vector XML into a resource; 19 builds a clipped layer; 20 closes and
 * removes a session; 22 lays out a weight ticket for printing; 25 adds client headers. Any kind
 * without its own branch returns a Disposer for a Target.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.PercentageAsFractionSerializer
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.hardware.print.model.PrintElement
import io.ktor.http.auth.HeaderValueEncoding
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.typeOf
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.future.a
import kotlinx.coroutines.internal.d
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import org.xml.sax.InputSource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The kinds of the merged [DispatchingFunction2] other than 3, 8, 15, 17, 23 and 24 (those are back in
 * their class), moved here as they stood: nothing in the build constructs them (the tree's
 * constructors are in out files), and each is a piece of a class that exists nowhere in the tree,
 * stays out of the build, or is a served library's internal body with no public form (0
 * ScrollableController; 1 clearLayer's SemanticsPropertyReceiver; 2 ErrorHandler; 4-7, 9-14, 16, 18-22 and 25-28 the
 * library copies' bodies: PrintableDocument's, VGroup's, ChainedNamespaceContext's, AnimatedSizeNode's
 * and the others' classes, e.g. TaggedEntry, ShowRequest, Disposer; the default Target). The reason
 * for each is in the README. This file stays out of the build.
 */
class DispatchingFunction2Kinds {
    /**
     * Read once at construction; every call to invoke branches on this same value.
     */
    val kind: Byte
    val target: Any?

    constructor(function: DispatchingFunction2) {
        this.kind = function.kind
        this.target = function.target
    }

    fun invoke(p1: Any?): Any? {
        val _this = this.target
        when (kind.toInt()) {
            // Example: with p = 10.4, scroll at 5 and roundToPx giving -10, pixels is -10.4;
            // backward room is -5, so max(-10, -5) consumes -5 and scroll becomes 0. The pending
            // amount is then -5.4, which is handed back, making pixels -5, so the call returns 5.
            0 -> {
                _this as ScrollableController
                val p = p1 as Float
                val scroll = _this.scroll
                var pixels = -p
                // Moving toward an edge that cannot scroll consumes nothing and returns negative
                // zero.
                if ((pixels < 0 && !_this.canScrollBackward) || (pixels > 0 && !_this.canScrollForward)) {
                    return -0.0f
                }
                // On entry the pending amount must be within half a pixel; a larger leftover from
                // an earlier call fails this check with IllegalStateException.
                check(abs(_this.pendingDelta) <= 0.5f) { "entered drag with non-zero pending scroll: ${_this.pendingDelta}" }
                _this.pendingDelta += pixels
                if (abs(_this.pendingDelta) > 0.5f) {
                    if (pixels > 0) {
                        // The forward room is the scroll range minus the current scroll position.
                        val availablePixels =
                            _this.maxScroll.value - _this.minScroll.value - scroll.value
                        val pixelsToConsume =
                            min(roundToPx(_this.pendingDelta), availablePixels)
                        _this.pendingDelta -= pixelsToConsume
                        scroll.value += pixelsToConsume
                    } else {
                        val availablePixels = -scroll.value
                        val pixelsToConsume =
                            max(roundToPx(_this.pendingDelta), availablePixels)
                        _this.pendingDelta -= pixelsToConsume
                        scroll.value += pixelsToConsume
                    }
                }
                // Whatever could not be consumed is handed back to the caller
                if (abs(_this.pendingDelta) > 0.5f) {
                    pixels -= _this.pendingDelta
                    _this.pendingDelta = 0f
                }
                // Negated back so the result has the same sign convention as p.
                return -pixels
            }

            1 -> {
                _this as Pair<Any?, Any?>
                val p = p1 as SemanticsPropertyReceiver
                // Passes the pair's label, cast to String, together with the semantics receiver.
                clearLayer(p, _this.label as String)
                return Unit
            }

            2 -> {
                // The throwable is not read; the handler runs on every call, with or without an
                // error.
                _this as ErrorHandler
                val p = p1 as Throwable?
                _this.handle()
                return Unit
            }

            4 -> {
                // The exception is not read, so any completion, null or not, marks the timer as
                // fired.
                _this as DelayedTimer
                val p = p1 as IOException?
                _this.fired = true
                return Unit
            }

            5 -> {
                _this as DragEventHolder
                val p = p1 as DragEventScope
                // A detached node is skipped along with its subtree; an attached one ends its
                // active session with this holder, clears the session and pending event, and
                // traversal continues.
                if (!p.node.isAttached) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    p.activeSession?.onEnd(_this)
                    p.activeSession = null
                    p.pendingEvent = null
                }
                return TraverseDescendantsAction.ContinueTraversal
            }

            6 -> {
                _this as ColorChangeHandler
                val p = p1 as PointerChange
                val invoker = _this
                // The lower 32 bits of the packed offset hold the y component
                invoker.invoke(p, Float.fromBits((positionDelta(p, false) and 0xffffffffL).toInt()))
                // The change is marked consumed only after the callback has received the y
                // component.
                p.consume()
                return Unit
            }

            7 -> {
                _this as FilterFunction
                val p = p1 as LayoutElement
                // Elements that are not Orientable always pass; only Orientable ones go through
                // the filter.
                return if (p !is Orientable) true else _this.invoke(p) as Boolean
            }

            9 -> {
                return d(_this as Method, p1 as Throwable)
            }

            10 -> {
                _this as ItemCollection
                val p = p1 as PlaceableBase

                // Only the first count entries are released, so slots past count in items are
                // never touched; p1 is not used.
                val itemsV1 = _this.items
                val itemCount = _this.count
                repeat(itemCount) { index ->
                    (itemsV1[index] as FrameDescriptor).release()
                }

                return Unit
            }

            11 -> {
                _this as ChainedNamespaceContext
                val p = p1 as String

                val ns = _this.namespaces as SimpleNamespaceContext
                // Searches from the end, so the last binding of the prefix wins: with prefixes a,
                // b, a and p = "a" the index is 2. The result is true when no binding matches or
                // the matching one has no URI.
                val lastIndex =
                    ns.indices.lastOrNull { p == ns.getPrefix(it) }
                val prefixNsUri = if (lastIndex != null) {
                    ns.getNamespaceURI(lastIndex)
                } else {
                    null
                }

                return prefixNsUri == null
            }

            12 -> {
                return a(_this as CompletableFuture<*>, p1 as Throwable?)
            }

            13 -> {
                _this as VGroup
                val next2 = p1 as TintValue
                // The tint is updated before the invalidator is called, and the call is skipped
                // when no invalidator is set.
                _this.updateTintFrom(next2)
                _this.invalidator?.invoke(next2)
                return Unit
            }

            14 -> {
                _this as BooleanHolder
                val node = p1 as PointerIconHolder
                // The first active node found sets the holder to false and stops the traversal;
                // when none is active the value is left as it was.
                if (node.isActive) {
                    _this.value = false
                    return TraverseDescendantsAction.CancelTraversal
                }
                return TraverseDescendantsAction.ContinueTraversal
            }

            16 -> {
                _this as SessionHandle
                val next = p1 as Throwable?
                if (next != null) {
                    _this.events.offer(SessionEvent.Failed)
                }
                return Unit
            }

            18 -> {
                _this as DensityScope
                val bytes = p1 as ByteArray
                val documentBuilder = DocumentBuilderFactory.newInstance().apply {
                    isNamespaceAware = true
                    // Vector documents never need a DOCTYPE; refusing it keeps external entities out
                    try {
                        setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                    } catch (e: ParserConfigurationException) {
                        // When the parser rejects that feature, the fallback only turns off
                        // entity-reference expansion.
                        isExpandEntityReferences = false
                    }
                }.newDocumentBuilder()
                // use closes the byte stream after parsing, and also when parsing throws.
                val document = bytes.inputStream()
                    .use { documentBuilder.parse(InputSource(it)) }
                val element = XmlElementWrapper(document.documentElement)
                val childParser = EmojiItem(3)
                val width = parseDimension(attributeValue(element, "width"), _this)
                val height = parseDimension(attributeValue(element, "height"), _this)
                // A missing viewport attribute becomes 0f, while text that is not a number throws
                // NumberFormatException.
                val viewportWidth = attributeValue(element, "viewportWidth")?.toFloat() ?: 0f
                val viewportHeight = attributeValue(element, "viewportHeight")?.toFloat() ?: 0f
                // Mirroring is on only for the exact text "true".
                val autoMirror = attributeValue(element, "autoMirrored") == "true"
                val builder = VectorBuilder(
                    defaultWidth = width,
                    defaultHeight = height,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    autoMirror = autoMirror
                )
                // Children are added to the builder before build, so the resource holds the whole
                // tree.
                parseChildren(element, builder, childParser)
                return VectorResource(builder.build())
            }

            19 -> {
                val receiver = _this as AnimatedSizeNode
                val p = p1 as DensityScopeImpl
                // The animated offset value times the density gives pixels; for example 8 at
                // density 2.75 gives 22.
                val topPx = (receiver.offsetAnimatable.value as Dimension).value * p.density
                val outlineOuterPath = createPathWrapper()
                // When the node has no shape of its own, the theme's container shape with
                // zero-size corners is used.
                val outline = (receiver.shape
                    ?: withCornerSize(
                        (readLocal(receiver, LocalShapeTheme) as ShapeTheme).containerShape,
                        CornerSizes.Zero
                    ))
                    .createOutline(p.densityProvider.packedSize(), p.densityProvider.getLayoutDirection(), p)
                when (outline) {
                    is RectOutline -> outlineOuterPath.addRect(outline.rect)
                    is RoundedOutline -> outlineOuterPath.addRoundRect(outline.roundRect)
                    is GenericOutline -> outlineOuterPath.addPath(outline.path)
                    else -> {
                        // An outline of any other kind raises an internal error, and null is
                        // returned if that call comes back.
                        throwInternalError()
                        return null
                    }
                }
                // The rectangle covers the full width from the offset line down to the bottom:
                // with a height of 200 and topPx 22 it spans 178 to 200.
                val outlinePath = createPathWrapper().apply {
                    // Packed size: width in the upper 32 bits, height in the lower 32 bits
                    val top = Float.fromBits((p.densityProvider.packedSize() and 0xFFFFFFFFL).toInt()) - topPx

                    val w = Float.fromBits((p.densityProvider.packedSize() shr 32).toInt())

                    val h = Float.fromBits((p.densityProvider.packedSize() and 0xFFFFFFFFL).toInt())

                    addRect(
                        Rect(
                            left = 0F,
                            top = top,
                            right = w,
                            bottom = h
                        )
                    )

                }
                val combinedPath = createPathWrapper().apply {
                    // The strip and the outline path are combined with path operation 1, and only
                    // the combined path goes into the layer.
                    op(outlinePath, outlineOuterPath, 1)
                }
                // The layer is drawn by a LambdaDispatcher2 of kind 12 that holds the combined
                // path and the node.
                return p.createLayer(LambdaDispatcher2(combinedPath, receiver, 12))
            }

            20 -> {
                _this as RequestScope
                val p = p1 as TicketEvent

                // The connection is closed first and then nulled, so a second event for the same
                // entry does not close it again.
                val connection = p.connection
                if (connection != null) {
                    connection.closeConnection()
                    p.connection = null
                }
                val sessions = _this.sessions
                val content = sessions.items
                val count = sessions.count
                var index = 0
                // A linear search by equality; index becomes -1 when the entry is absent, and only
                // the first match is removed.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if ((content[index] as SessionEntry) == p) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // onEmpty runs whenever the list ends up empty, even if the entry was never found
                // and the list was already empty.
                if (sessions.count == 0) {
                    _this.onEmpty()
                }
                return Unit
            }

            21 -> {
                _this as ItemEditViewModel
                val p = p1 as CommandRequest
                // Only launches kind 4 of SuspendTask in the view model's scope and returns
                // without waiting.
                viewModelScopeOf(_this).launch(block = SuspendTask(_this, p, null, 4))
                return Unit
            }

            22 -> {
                _this as PrintableDocument
                val p = p1 as PrintBuilder
                val ticket = _this.entry as TicketItem
                val id = ticket.id

                // A missing commodity name prints the fallback text instead.
                p.printText(
                    text = ticket.commodityName ?: "Unspecified commodity",
                    style = PrintElement.TextStyle.LargeBold
                )
                p.printText(text = _this.account.name, style = PrintElement.TextStyle.Bold)
                p.printText(
                    text = UiHelpers2.formatDateTime(ticket.createdAt)
                )

                p.addSpacer(1)

                // The ID shows the first seven characters of the id value's text, uppercased:
                // "abcdef123" prints as ABCDEF1.
                p.addKeyValue(
                    key = "ID:",
                    value = id.value.toString().take(7).uppercase(),
                    keyStyle = PrintElement.TextStyle.LargeBold,
                    valueStyle = PrintElement.TextStyle.LargeBold
                )
                p.addKeyValue(
                    key = "GROSS:",
                    value = CameraFactory.formatWeight(ticket.grossWeight),
                    keyStyle = PrintElement.TextStyle.LargeBold,
                    valueStyle = PrintElement.TextStyle.LargeBold
                )
                p.addKeyValue(
                    key = "TARE:",
                    value = CameraFactory.formatWeight(ticket.tareWeight),
                    keyStyle = PrintElement.TextStyle.LargeBold,
                    valueStyle = PrintElement.TextStyle.LargeBold
                )
                p.addKeyValue(
                    key = "NET:",
                    value = CameraFactory.formatWeight(ticket.netWeight()),
                    keyStyle = PrintElement.TextStyle.LargeBold,
                    valueStyle = PrintElement.TextStyle.LargeBold
                )

                p.addSpacer(1)

                // The full id is written here through its own string form, without the
                // seven-character cut used above.
                p.addTextBlock(
                    text = "item:$id"
                )

                return Unit
            }

            25 -> {
                _this as ApiClientConfig
                val p = p1 as HeaderBuilder

                val apiKey = _this.apiKey
                // A blank key, whether empty or all whitespace, sends no apikey header.
                if (!apiKey.isBlank()) {
                    p.append("apikey", apiKey)
                }
                // The platform entries are added only when a session manager is set. buildMap
                // keeps insertion order, so the header is the fixed library prefix followed by ";
                // key/value" for each entry in this order; without a session manager only runtime
                // and runtime-version follow.
                val clientInfo = buildMap {
                    if (_this.sessionManager != null) {
                        put("platform", "Android")
                        val platformVersion = Build.VERSION.RELEASE
                        if (platformVersion != null) {
                            put("platform-version", platformVersion)
                        }
                    }
                    put("runtime", "kotlin")
                    put("runtime-version", VersionInfo.current.toString())
                }
                p.append(
                    "X-Client-Info",
                    "supabase-kt/3.9.0" + clientInfo.toList()
                        .joinToString(separator = "; ", prefix = "; ") { "${it.first}/${it.second}" }
                )

                return Unit
            }

            26 -> {
                // p1 must be a boxed Int; a Long or other Number throws ClassCastException.
                return (_this as ItemIndexer).lookup(p1 as Int)
            }

            27 -> {
                _this as DragController

                val p = p1 as Float
                var pixels = -p

                // Follows the same edge check, half-pixel rule and leftover handling as kind 0,
                // but moves a target state instead of a scroll value.
                if ((pixels < 0 && !_this.canScrollBackward()) || (pixels > 0 && !_this.canScrollForward())) {
                    return -0.0f
                }

                check(abs(_this.pendingDelta) <= 0.5f) { "entered drag with non-zero pending scroll" }

                _this.pendingDelta += pixels

                if (abs(_this.pendingDelta) > 0.5f) {
                    val deltaToConsume = _this.pendingDelta
                    val roundedPixels = roundToPx(deltaToConsume)
                    // The rounded delta moves the current target, with the direction flag inverted
                    // when the layout is reversed.
                    val scrolled = (_this.targetState.value as DragTarget)
                        .scrolledBy(roundedPixels, !_this.reverseLayout)
                    // The move only applies when the pinned target, if any, can follow it
                    var tempScroll: DragTarget? = null
                    // A pinned target must also be able to move by the same amount; if it cannot,
                    // the move is dropped and the pinned target stays as it was.
                    if (scrolled != null) {
                        val pinned = _this.pinnedTarget
                        if (pinned != null) {
                            val pinnedScrolled = pinned.scrolledBy(roundedPixels, true)
                            if (pinnedScrolled != null) {
                                _this.pinnedTarget = pinnedScrolled
                                tempScroll = scrolled
                            }
                        } else {
                            tempScroll = scrolled
                        }
                    }
                    if (tempScroll != null) {
                        _this.applyTarget(tempScroll, _this.reverseLayout, true)
                        _this.remeasureTrigger.value = Unit
                        // The amount reported is how far pendingDelta dropped during the apply
                        // step.
                        _this.notifyScrolled(deltaToConsume - _this.pendingDelta, tempScroll)
                    } else {
                        _this.layoutNode?.k()
                        _this.notifyScrolled(deltaToConsume - _this.pendingDelta, _this.currentTarget())
                    }
                }

                if (abs(_this.pendingDelta) > 0.5f) {
                    pixels -= _this.pendingDelta
                    _this.pendingDelta = 0f
                }

                return -pixels
            }

            28 -> {
                _this as TaggedEntry
                val emptiedTag = p1 as ShowRequest
                // The request is not read; the entry is wrapped in a Disposer of kind 11.
                return Disposer(_this, 11)
            }

            else -> {
                // Any kind without its own branch, such as 3, 8 or 15, lands here and returns a
                // Disposer of kind 13 for the target.
                _this as Target
                val request = p1 as ShowRequest
                return Disposer(_this, 13)
            }
        }
    }
}
