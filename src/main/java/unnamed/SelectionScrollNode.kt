/*
 * Measures a child with one axis unbounded, clips it to the incoming maximum along that axis, and
 * draws composition and selection highlights, the text and a cursor line. It also scrolls the
 * cursor range into view. Two delegates made in init, a selection store and a cursor node, receive
 * the forwarded semantics, node changes and drawing. scrollCursorIntoView caches the last range,
 * cursor rectangle and sizes, so a repeat call with unchanged input does nothing. bind takes the
 * cursor alpha from handleBlinker, which startHandleBlink creates once and reuses afterwards.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.ScrollState

class SelectionScrollNode(
    var singleLine: Boolean,
    var readOnly: Boolean,
    enabled: Boolean,
    var textState: PropertyDescriptor,
    var textLayout: ListenerRegistry,
    var textSelector: ShipmentTask,
    var textStyle: ColorFilterRef?,
    var visualTransform: Boolean,
    var scrollState: ScrollState,
    var orientation: Orientation,
    var visualState: VisualState,
    var focusState: TimeSource3
) : DelegatingNodeBase(),
    IntrinsicMeasureNode,
    ActionHandler,
    DragScope,
    NodeListener,
    SemanticsAwareNode {
    /**
     * Stays null until startHandleBlink first runs; bind treats null as alpha 0 and draws no
     * cursor.
     */
    var handleBlinker: ConnectionInfo? = null

    var blinkJob: Job? = null

    /**
     * Packed range from the last scrollCursorIntoView call that reached the scroll step, compared
     * against the next call's range to find which end moved.
     */
    var lastCursorOffset: ValueOrNull? = null

    var lastWidth = 0

    var lastHeight = 0

    /**
     * Starts at -1 on every side, so the first comparison in scrollCursorIntoView finds a change
     * unless the new rectangle also has left and top of -1.
     */
    var lastCursorRect = Rect(-1f, -1f, -1f, -1f)

    val selectionDelegate: SwappableStoreLike

    val cursorDelegate: CreatorBindingLike

    init {
        // The store gets one flag that is true if any of the three inputs is true.
        val interactive = singleLine || readOnly || enabled
        val store = SwappableStore(textLayout, textSelector, textState, interactive)
        // The store is registered as a delegate before the cursor node, so it is the first of the
        // two.
        delegate(store)
        selectionDelegate = store
        val cursorNode = CreatorBindingLike(
            visualState,
            SelectionScrollTask(this, null, 0),
            NodeSuspendAction(this, null, 6),
            NodeAction(this, 9)
        )
        delegate(cursorNode)
        cursorDelegate = cursorNode
    }

    override fun onAttach() {
        // Focus follows singleLine, and the handle blink only starts when the node is focused and
        // isSelectionActive also holds.
        textSelector.isFocused = singleLine
        if (singleLine && isSelectionActive()) {
            startHandleBlink()
        }
    }

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasuredLayout {
        val orientation = this.orientation
        if (orientation == Orientation.Vertical) {
            // Unbounded height, the content is clipped to the incoming maximum.
            val placeable = measurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
            // Example: a child measured 500 tall against a maximum of 200 is laid out 200 tall,
            // and its placement gets that height.
            val height = minOf(placeable.height, ConstraintsOps.maxHeight(constraints))
            return measureScope.layout(
                placeable.width,
                height,
                EmptyLines.INSTANCE,
                PlacementBlock(this, height, placeable, measureScope, 1)
            )
        }
        // Unbounded width, the content is clipped to the incoming maximum.
        val placeable = measurable.measure(ConstraintsOps.copy(constraints, 0, Int.MAX_VALUE, 0, 0, 13))
        // Same clipping along the width, for example 800 wide against a maximum of 300 gives 300.
        val width = minOf(placeable.width, ConstraintsOps.maxWidth(constraints))
        return measureScope.layout(
            width,
            placeable.height,
            EmptyLines.INSTANCE,
            PlacementBlock(this, width, placeable, measureScope, 0)
        )
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        selectionDelegate.applySemantics(receiver)
    }

    fun isSelectionActive(): Boolean {
        // True only when visualTransform is set, singleLine or readOnly holds, and textStyle is
        // either null or has a value other than 16L.
        if (visualTransform && (singleLine || readOnly)) {
            val textStyle = this.textStyle
            // 16L marks an unspecified color.
            if (textStyle == null || textStyle.value != 16L) {
                return true
            }
        }
        return false
    }

    override fun onNodeChanged(node: androidx.compose.ui.node.o) {
        // Coordinates are stored in textState before the store hears of them, so the store can
        // read the new value.
        textState.coordinates.setValue(node)
        selectionDelegate.onNodeChanged(node)
    }

    fun startHandleBlink() {
        if (handleBlinker == null) {
            // The blinker is built once from the node-local flag; invalidating draw makes bind run
            // again and see it.
            handleBlinker = ConnectionInfo(NodeLocals.currentValue(this, State.cursorBlinkFlag))
            NodeInvalidation.invalidateDraw(this)
        }
        // Every call launches a new job and replaces the blinkJob reference.
        blinkJob = nodeScope().launch(block = HandleBlinkTask(this, null, 14))
    }

    fun scrollCursorIntoView(
        rd: PlaceableBase,
        offset: Int,
        viewportWidth: Int,
        viewportHeight: Long,
        layoutDirection: LayoutDirection
    ) {
        var changed = false
        scrollState.viewport.writeInt(offset)
        // The largest scroll value is the content size less the visible size, for example 1000 -
        // 300 = 700.
        scrollState.setMaxScroll(viewportWidth - offset)
        // The range packs its start into the high 32 bits and its end into the low 32 bits.
        val previous = lastCursorOffset
        var cursorOffset: Int
        if (previous != null) {
            val previousValue = previous.value
            // If the end is unchanged, the start is scrolled to. If the start is also unchanged
            // and both sizes match the cache, -1 skips the work. Example: previous (3,7) and new
            // (5,7) give 5, while new (3,9) gives 9.
            if (viewportHeight.toInt() == previousValue.toInt()) {
                cursorOffset = (viewportHeight shr 32).toInt()
                if (cursorOffset == (previousValue shr 32).toInt() &&
                    viewportWidth == lastWidth &&
                    offset == lastHeight
                ) {
                    cursorOffset = -1
                }
            } else {
                cursorOffset = viewportHeight.toInt()
            }
        } else {
            cursorOffset = viewportHeight.toInt()
        }
        if (cursorOffset >= 0 && isSelectionActive()) {
            val text = textState.value()
            if (text != null) {
                // Clamped to the text length, so an offset past the end uses the cursor rectangle
                // at the last position.
                cursorOffset = cursorOffset.coerceIn(0..text.input.annotatedText.text.length)
                val cursorRect = text.cursorRect(cursorOffset)
                val isRtl = layoutDirection == LayoutDirection.Rtl
                val handleSize = rd.roundToPx(2f)
                val startX = if (isRtl) {
                    // In RTL the x position is mirrored from the right edge, for example width 300
                    // and right 290 give startX 10.
                    viewportWidth - cursorRect.right
                } else {
                    cursorRect.left
                }
                // The rectangle is widened by the handle width that roundToPx(2f) gives, and
                // clipped at the visible width. Example: left 298 with 4 px gives 302, clipped to
                // 300.
                val endX = handleSize + startX
                val maxX = viewportWidth.toFloat()
                val destinationRect = Rect.copy(
                    cursorRect,
                    startX,
                    0f,
                    if (endX > maxX) maxX else endX,
                    0f,
                    10
                )
                var targetStart = destinationRect.top
                val destinationLeft = destinationRect.left
                val previousRect = lastCursorRect
                if (destinationLeft != previousRect.left ||
                    targetStart != previousRect.top ||
                    viewportWidth != lastWidth
                ) {
                    changed = true
                }
                // The scroll step runs when the rectangle or content size moved, or when the
                // visible size alone changed.
                if (changed || offset != lastHeight) {
                    val targetEnd: Float
                    if (orientation == Orientation.Vertical) {
                        targetEnd = destinationRect.bottom
                    } else {
                        targetEnd = destinationRect.right
                        // Horizontal scrolling measures the rectangle along x, so the start
                        // switches from top to left.
                        targetStart = destinationLeft
                    }
                    val scrollPosition = scrollState.position.readInt()
                    val viewportEnd = (scrollPosition + offset).toFloat()
                    // Distance to scroll so that the target becomes visible.
                    val scrollTarget: Float
                    // Example with position 100 and visible size 50, a window of 100..150: a
                    // target of 160..170 gives +20 and a target of 80..90 gives -20. A target
                    // already inside the window gives 0. A target larger than the window lines up
                    // its end instead.
                    if (!(targetEnd > viewportEnd)) {
                        val viewportStart = scrollPosition.toFloat()
                        if (targetStart < viewportStart) {
                            val targetSize = targetEnd - targetStart
                            val viewportSize = offset.toFloat()
                            scrollTarget = if (targetSize > viewportSize) {
                                targetEnd - viewportEnd
                            } else if (targetSize <= viewportSize) {
                                targetStart - viewportStart
                            } else {
                                0f
                            }
                        } else {
                            scrollTarget = 0f
                        }
                    } else {
                        scrollTarget = targetEnd - viewportEnd
                    }
                    // The caches are updated before the launch, so a call made while the scroll
                    // runs compares against the new values.
                    lastCursorOffset = ValueOrNull(viewportHeight)
                    lastCursorRect = destinationRect
                    lastHeight = offset
                    lastWidth = viewportWidth
                    // UNDISPATCHED starts the scroll task on the current thread right away, up to
                    // its first suspension.
                    nodeScope().launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = ScrollIntoViewTask(scrollTarget, this, changed, viewportHeight, cursorRect, null)
                    )
                    return
                }
            }
        }
    }

    override fun bind(arg: LayoutHolder) {
        val canvas = arg.layer
        // The child content is drawn first, so every highlight and the cursor lie on top of it.
        arg.draw()
        val layoutResult = textLayout.get()
        // Without a text value only the child content is drawn, and the selection store's bind is
        // skipped.
        val text = textState.value() ?: return
        val composition = layoutResult.composition
        val textRange = layoutResult.selection
        if (composition != null) {
            val isAuto = composition.first.isAuto
            val range = composition.second.value
            if (!ValueOrNull.isUnset(range)) {
                val path = text.rect(ValueOrNull.start(range), ValueOrNull.end(range))
                val input = text.input
                // For this composition, the highlight uses the text's own brush or color at 0.2
                // strength. Example: a color with alpha 1.0 is drawn at alpha 0.2, and an
                // unspecified color falls back to black.
                if (isAuto) {
                    val brush = input.style.brush()
                    if (brush != null) {
                        DrawOps.drawBrushPath(arg, path, brush, 0.2f, null, null, 56)
                    } else {
                        var color = input.style.color()
                        // 16L marks an unspecified color.
                        if (color == 16L) {
                            color = ColorOps.BLACK
                        }
                        DrawOps.drawColorPath(
                            arg,
                            path,
                            ColorOps.withAlpha(ColorOps.alpha(color) * 0.2f, color),
                            0f,
                            null,
                            60
                        )
                    }
                } else {
                    // Other compositions use the selection background color from the node local.
                    DrawOps.drawColorPath(
                        arg,
                        path,
                        NodeLocals.currentValue(this, SelectionColorLocals.colors).background,
                        0f,
                        null,
                        60
                    )
                }
            }
        }

        if (ValueOrNull.isUnset(textRange)) {
            // With no selection range, the text is painted before the cursor, so the cursor line
            // stays visible over the glyphs.
            TextPainter.paint(canvas.context.canvas(), text)

            if (composition == null) {
                val brush = textStyle
                val active = isSelectionActive()
                val blinker = handleBlinker
                val selector = textSelector
                val alpha = if (blinker != null) {
                    blinker.value.value()
                } else {
                    0f
                }
                // The cursor is drawn only while no composition exists, the blinker alpha is
                // non-zero and isSelectionActive holds.
                if (alpha != 0f && active) {
                    val selectionBounds = selector.selectionBounds()
                    val right = selectionBounds.right
                    val left = selectionBounds.left
                    val width = right - left
                    val top = selectionBounds.top
                    // Packed offset: x in the high 32 bits, y in the low 32 bits.
                    val x = (width / 2f + left).toRawBits().toLong()
                    DrawOps.drawBrushLine(
                        arg,
                        brush,
                        (top.toRawBits().toLong() and 0xffffffffL) or (x shl 32),
                        selectionBounds.bottomCenter(),
                        width,
                        alpha,
                        432
                    )
                }
            }
        } else {
            if (composition == null) {
                val start = ValueOrNull.start(textRange)
                val end = ValueOrNull.end(textRange)
                // A collapsed range, where start equals end, draws no highlight.
                if (start != end) {
                    val color = NodeLocals.currentValue(this, SelectionColorLocals.colors).background
                    DrawOps.drawColorPath(arg, text.rect(start, end), color, 0f, null, 60)
                }
            }
            // Here the text is painted after the selection highlight, so the glyphs sit above it.
            TextPainter.paint(canvas.context.canvas(), text)
        }

        // The selection store draws last, over everything this node drew.
        selectionDelegate.bind(arg)
    }
}
