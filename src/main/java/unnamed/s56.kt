/*
 * Draws a line chart into the draw scope passed to invoke and stores that scope's size in
 * sizeState on every call. When paths is empty or its count differs from series, it builds one
 * path per series from the values, scaled between minValue and maxValue, and stores each path with
 * its x positions and its last segment index. It then draws five horizontal and five vertical grid
 * lines and the two axis lines placed by chartConfig.d. Next it strokes each series up to its
 * progress, with an optional gradient fill. Last it draws the point-group labels, whose positions
 * are animated by coroutines launched on scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import ir.ehsannarmani.compose_charts.models.IndicatorPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChartPathDrawer(
    val paths: tfa<s68>,
    val series: List<n56>,
    val chartConfig: lk4,
    val axes: xh4,
    val axisLines: a73,
    val animationSpec: ypc,
    val pointGroups: tfa<aj8>,
    val sizeState: MutableState<wba?>,
    val minValue: Double,
    val maxValue: Double,
    progress: wm<*, *>,
    val smooth: Boolean,
    val pathMeasure: fj,
    val pathEffectsHolder: e83,
    val scope: CoroutineScope,
    stateList: tfa<*>,
    val textMeasurer: sbb,
    val labelAlpha: wm<*, *>,
    val labelOffsets: tfa<*>,
) : Function1<Any?, Any?> {
    // Sizes and offsets are packed longs: x/width in the high 32 bits, y/height in the low 32 bits.
    override fun invoke(value: Any?): Any? {
        val drawScope = value as eb3
        val size = drawScope.h()
        sizeState.value = wba(size)
        // Paths are cached across calls in paths. They are rebuilt here only on the first pass or
        // when the series count changes, so a change of canvas size alone keeps the old geometry.
        if(paths.isEmpty() or (paths.size != series.size)){
            val calculatedPaths = series.map { line ->
                val values = line.b
                // Because values.size - 1 can never exceed Int.MAX_VALUE, this is just values.size
                // - 1: 5 values give 4, and an empty list gives -1.
                val countStartLine = if (Int.MAX_VALUE > values.size - 1) values.size - 1 else Int.MAX_VALUE
                // Each value must be a Number; anything else makes the cast throw before any path
                // is stored.
                val points = values.map { (it as Number).toDouble().toFloat() }
                val minRange = minValue.toFloat()
                val maxRange = maxValue.toFloat()
                val lineSize = drawScope.h()
                val path = hj.a()
                if (points.isEmpty()) {
                    // An empty series still gets an entry, with the fresh path, xg3.a as positions
                    // and Int.MAX_VALUE as its index, so paths keeps one entry per series.
                    s68(path, xg3.a, Int.MAX_VALUE)
                } else {
                    val height = Float.fromBits((lineSize and 0xffffffffL).toInt())
                    // Canvas y grows downward, so the value from bub.i is subtracted from height;
                    // the first point sits at x = 0.
                    path.g(0f, (height.toDouble() - bub.i(minRange, maxRange, height, points[0])).toFloat())
                    val positions = ArrayList<Double>()
                    val segmentCount = points.size - 1
                    var index = 0
                    // Runs once per segment, points.size - 1 times; a single point gives no
                    // iterations.
                    while (index < segmentCount) {
                        val width = Float.fromBits((lineSize shr 32).toInt())
                        // Points are spread evenly over the width: with width 400 and 5 points, x
                        // takes 0, 100, 200 and 300 here, and nextX reaches 400 on the last pass.
                        val x = width / (points.size - 1) * index
                        val y = height - bub.i(minRange, maxRange, height, points[index]).toFloat()
                        val next = index + 1
                        val nextX = width / (points.size - 1) * next
                        val nextY = height - bub.i(minRange, maxRange, height, points[next]).toFloat()
                        if (index >= 0 && index < countStartLine) {
                            if (smooth) {
                                // For x 0 and nextX 100, midX is 50, so the call receives (50, y),
                                // (50, nextY) and (100, nextY).
                                val midX = (x + nextX) / 2f
                                path.d(midX, y, midX, nextY, nextX, nextY)
                            } else {
                                // Straight mode splits each step at its midpoint into two calls
                                // whose coordinate pairs are only the step's ends and that
                                // midpoint; from (0, 80) to (100, 40) the midpoint is (50, 60).
                                val midY = (y + nextY) / 2f
                                val midX = (x + nextX) / 2f
                                path.d(x, y, x, y, midX, midY)
                                path.d(midX, midY, nextX, nextY, nextX, nextY)
                            }
                        }
                        // positions gets the start x of each segment; the loop never adds the last
                        // point's x, which the lines below append.
                        positions.add(x.toDouble())
                        index = next
                    }
                    // The final entry is 0.0 for a single point and the full width otherwise, so
                    // positions holds points.size entries: 5 points over width 400 give 0, 100,
                    // 200, 300, 400.
                    if (points.size == 1) {
                        positions.add(0.0)
                    } else {
                        positions.add(Float.fromBits((lineSize shr 32).toInt()).toDouble())
                    }
                    s68(path, positions, countStartLine)
                }
            }
            // Entries are appended in series order, which the drawing loop below relies on when it
            // looks paths up by series index.
            paths.addAll(calculatedPaths)
        }
        val labelPosition = chartConfig.d
        val xWithLabel = axes.a
        val yWithLabel = axes.b
        val canvasSize = drawScope.h()
        val yWithoutlabe = axisLines.b
        val xWithoutlabe = axisLines.a
        val width = Float.fromBits((canvasSize shr 32).toInt())
        val height = Float.fromBits((canvasSize and 0xffffffffL).toInt())

        xWithLabel.a.a()
        yWithLabel.a.a()

        // The start value packs only lineY into the low half, and a zero high half reads as x =
        // 0f, so each line runs from (0, lineY) to (width, lineY).
        repeat(5){
            val lineY = mh8.v(it, height) + 0f
            eb3.T0(
                drawScope,
                xWithLabel.b,
                lineY.toRawBits().toLong() and 0xffffffffL,
                ((width + 0f).toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                drawScope.j0(0.5f),
                0f,
                464
            )
        }
        // Packing lineX alone into the high half leaves y = 0f, so each line runs from (lineX, 0)
        // to (lineX, height).
        repeat(5){
            val lineX = mh8.v(it, width) + 0f
            eb3.T0(
                drawScope,
                yWithLabel.b,
                lineX.toRawBits().toLong() shl 32,
                (lineX.toRawBits().toLong() shl 32) or ((height + 0f).toRawBits().toLong() and 0xffffffffL),
                drawScope.j0(0.5f),
                0f,
                464
            )
        }

        // offsetX is a y coordinate: the x-axis line runs across the full width along the top edge
        // for Vertical.Top, and along the bottom edge (y = height) otherwise.
        val offsetX = (if ((labelPosition as Any?) == IndicatorPosition.Vertical.Top) 0f else height) + 0f
        val xAxisBrush = xWithoutlabe.b
        val xAxisStart = offsetX.toRawBits().toLong() and 0xffffffffL
        val xAxisEnd = ((width + 0f).toRawBits().toLong() shl 32) or (offsetX.toRawBits().toLong() and 0xffffffffL)
        val xAxisStroke = drawScope.j0(0.5f)
        xWithoutlabe.a.a()
        eb3.T0(drawScope, xAxisBrush, xAxisStart, xAxisEnd, xAxisStroke, 0f, 464)

        // offsetY is an x coordinate: the y-axis line sits at the right edge for Horizontal.End,
        // and at the left edge for any other value, including the Vertical ones.
        val offsetY = (if (labelPosition == IndicatorPosition.Horizontal.End) width else 0f) + 0f
        val yAxisBrush = yWithoutlabe.b
        val yAxisStart = offsetY.toRawBits().toLong() shl 32
        val yAxisEnd = ((height + 0f).toRawBits().toLong() and 0xffffffffL) or (offsetY.toRawBits().toLong() shl 32)
        val yAxisStroke = drawScope.j0(0.5f)
        yWithoutlabe.a.a()
        eb3.T0(drawScope, yAxisBrush, yAxisStart, yAxisEnd, yAxisStroke, 0f, 464)

        series.forEachIndexed { ind, seriesItem ->
            // A missing path ends the whole drawing pass.
            val path = ho1.p0(ind, paths) ?: return Unit
            val fullPath = path.a
            val countStartLine = path.c
            val positions = path.b
            val pathPortion = hj.a()
            pathMeasure.b(fullPath)
            val length = pathMeasure.a.length
            val lineProgress = seriesItem.i
            val values = seriesItem.b
            // pathPortion receives the range from 0 to lineProgress times the measured length, so
            // progress 0.5 on a path of length 800 passes 0 and 400.
            pathMeasure.a(0f, (lineProgress.d() as Number).toFloat() * length, pathPortion)
            val pathEffector =
                seriesItem.f
            // Ends the whole pass, returning null instead of Unit.
            if (pathEffector !is fb3) {
                ah9.e()
                return null
            }
            pathEffector.a.a()
            val strokeWidth = drawScope.j0(2f)
            eb3.O0(drawScope, pathPortion, seriesItem.c, 0f, pta(strokeWidth, 0f, 0, 0, null, 14), null, 52)
            // fillEnd defaults to the canvas width. It moves to positions[countStartLine] only
            // when that index is below values.size - 1, which for a path built above happens only
            // if the series gained values after its path was cached.
            var fillEnd = Float.fromBits((drawScope.h() shr 32).toInt())
            if (countStartLine < values.size - 1) {
                fillEnd = (positions[countStartLine] as Number).toDouble().toFloat()
            }
            val startColor = seriesItem.d
            // The fill is skipped when startColor is 16L; an endColor of 16L falls back to
            // startColor, giving a single-color gradient.
            if (startColor != 16L) {
                var endColor = seriesItem.e
                if (endColor == 16L) {
                    endColor = startColor
                }
                val colors = arrayOfNulls<po1>(2)
                val fillAlpha = (seriesItem.j.d() as Number).toFloat()
                val fillSize = drawScope.h()
                val pathPortionFill = hj.a()
                // The fill starts from fullPath rather than pathPortion, so it ignores
                // lineProgress; it then gets (fillEnd, bottom) and (0, bottom) before close.
                dj.a(pathPortionFill, fullPath)
                val bottom = Float.fromBits((fillSize and 0xffffffffL).toInt())
                pathPortionFill.f(fillEnd, bottom)
                pathPortionFill.f(0f, bottom)
                pathPortionFill.a.close()
                colors[0] = po1(po1.b(po1.c(startColor) * fillAlpha, startColor))
                colors[1] = po1(po1.b(po1.c(endColor) * fillAlpha, endColor))
                val colorList = e3c.C(colors)
                // gradientEnd packs only bottom into the low half, which is the point (0, bottom).
                val gradientEnd = bottom.toRawBits().toLong() and 0xffffffffL
                // The fill is drawn after this series' stroke, so it lies on top of that line.
                eb3.O0(drawScope, pathPortionFill, o66(2, 0L, gradientEnd, null, colorList), 0f, null, null, 60)
            }
        }

        pointGroups.forEachIndexed { groupIndex, item ->
            val previousGroup = ho1.p0(groupIndex + 1, pointGroups)
            val progress = (labelAlpha.d() as Number).toFloat()
            // labelOffsets is read by the same index as pointGroups; a non-null entry must be a
            // c28 whose a and b are the animated x and y.
            val animatedGroupRange = ho1.p0(groupIndex, labelOffsets) as c28<*, *>?
            val properties = item.a
            val info = ij8(item.d, item.e, item.c)
            // properties.f decides whether this group gets a label at all, and properties.e
            // supplies the text; both receive the same ij8 built from the group's d, e and c.
            if (properties.f.invoke(info) as Boolean) {
                var position = item.b
                val label = properties.e.invoke(info) as String
                val labelStyle = properties.b
                val labelColor = labelStyle.c()
                val textAlpha = progress * 1f
                val style = hcb.a(labelStyle, po1.b(textAlpha, labelColor), 0L, null, null, 0L, 0L, 0, 0L, null, 16777214)
                val textSize = sbb.a(textMeasurer, label, style, 1020)
                val layoutInput = textSize.a
                val layoutSize = textSize.c
                val measuredSize = ef.a0(layoutSize)
                // The box is the measured text plus j0(4f) on each side and j0(2f) above and
                // below: 50 by 20 text with j0 returning 4 and 2 gives a 58 by 24 box.
                val boxWidth = drawScope.j0(4f) * 2f + Float.fromBits((measuredSize shr 32).toInt())
                val boxHeight = drawScope.j0(2f) * 2f + Float.fromBits((measuredSize and 0xffffffffL).toInt())
                val boxSize = (boxWidth.toRawBits().toLong() shl 32) or (boxHeight.toRawBits().toLong() and 0xffffffffL)

                // The label moves to the left of its point when it collides with the next label
                // or would run past the right edge.
                var overlaps = false
                // A point collides when its y lies within one box height above or below the other
                // group's y: otherY 100 with box height 24 covers 76 to 124.
                if (previousGroup != null) {
                    val otherY = Float.fromBits((previousGroup.b and 0xffffffffL).toInt())
                    val boxH = Float.fromBits((boxSize and 0xffffffffL).toInt())
                    val top = otherY - boxH
                    val bottom = boxH + otherY
                    val pointY = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= pointY && pointY <= bottom) {
                        overlaps = true
                    }
                }
                if (!overlaps) {
                    // With no vertical collision, the box still moves when it would pass the right
                    // edge: x 360 plus width 58 is 418, beyond a 400-wide canvas.
                    overlaps = Float.fromBits((boxSize shr 32).toInt()) + Float.fromBits((position shr 32).toInt()) >
                        Float.fromBits((drawScope.h() shr 32).toInt())
                }
                if (overlaps) {
                    // The new x is the point's x minus the box width, so 360 becomes 302 and the
                    // box ends at the point.
                    position = Offset.b(
                        position,
                        Float.fromBits((position shr 32).toInt()) - Float.fromBits((boxSize shr 32).toInt()),
                        0f,
                        2
                    )
                }

                if (animatedGroupRange != null) {
                    val xAnim = animatedGroupRange.a as wm<*, *>
                    val yAnim = animatedGroupRange.b as wm<*, *>
                    val currentX = (xAnim.d() as Number).toFloat()
                    val scope = this.scope
                    // Each pass that reaches here launches fresh coroutines on scope. When either
                    // animated coordinate still reads 0f, one b66 job gets both animations;
                    // otherwise two c66 jobs get 0 with xAnim and 1 with yAnim, each with the new
                    // position.
                    if (currentX != 0f && (yAnim.d() as Number).toFloat() != 0f) {
                        scope.launch(block = c66(xAnim, position, null, 0) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = c66(yAnim, position, null, 1) as suspend CoroutineScope.() -> Unit)
                    } else {
                        scope.launch(block = b66(xAnim, position, yAnim, null) as suspend CoroutineScope.() -> Unit)
                    }
                }

                if (animatedGroupRange != null) {
                    // The label is drawn at the animations' current values, not at position, so a
                    // moved label reaches its place only as those values change.
                    val labelX = ((animatedGroupRange.a as wm<*, *>).d() as Number).toFloat()
                    val labelY = ((animatedGroupRange.b as wm<*, *>).d() as Number).toFloat()
                    val labelOffset = (labelY.toRawBits().toLong() and 0xffffffffL) or (labelX.toRawBits().toLong() shl 32)
                    val bounds = sz8.b(labelOffset, boxSize)
                    val background = hj.a()
                    val boundsTop = bounds.b
                    val rect = f89.b(bounds, bounds.a, boundsTop, 0f, 0f, 12)
                    // Both bottom corners get a j0(6f) radius. Top-right is square for a label not
                    // moved and rounded once it is moved left; top-left is the reverse.
                    val topLeftX = if (overlaps) drawScope.j0(6f) else 0f
                    val topLeftY = if (overlaps) drawScope.j0(6f) else 0f
                    val topLeftRadius = (topLeftX.toRawBits().toLong() shl 32) or (topLeftY.toRawBits().toLong() and 0xffffffffL)
                    val topRightX = if (!overlaps) drawScope.j0(6f) else 0f
                    val topRightY = if (!overlaps) drawScope.j0(6f) else 0f
                    val topRightRadius = (topRightX.toRawBits().toLong() shl 32) or (topRightY.toRawBits().toLong() and 0xffffffffL)
                    val bottomRightX = drawScope.j0(6f)
                    val bottomRightY = drawScope.j0(6f)
                    val bottomRightRadius = (bottomRightX.toRawBits().toLong() shl 32) or (bottomRightY.toRawBits().toLong() and 0xffffffffL)
                    val bottomLeftX = drawScope.j0(6f)
                    val bottomLeftY = drawScope.j0(6f)
                    val bottomLeftRadius = (bottomLeftX.toRawBits().toLong() shl 32) or (bottomLeftY.toRawBits().toLong() and 0xffffffffL)
                    dj.c(
                        background,
                        hk9(rect.a, rect.b, rect.c, rect.d, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                    )
                    // The background uses properties.c at textAlpha, so the box and the text fade
                    // together.
                    eb3.S0(drawScope, background, properties.c, textAlpha, null, 56)

                    // The text is inset by the same j0(4f) and j0(2f) padding that was added to
                    // the box size.
                    val textX = drawScope.j0(4f) + Float.fromBits((labelOffset shr 32).toInt())
                    val textOffset = Offset.a(textX, drawScope.j0(2f) + Float.fromBits((labelOffset and 0xffffffffL).toInt()))
                    val overrideColor = po1.m
                    val spanStyle = layoutInput.b.a
                    val shadow = spanStyle.n
                    val decoration = spanStyle.m
                    val drawStyle = spanStyle.p
                    val drawContext = drawScope.p0()
                    // previousSize is read before the translation and handed to ze.z in the
                    // finally block, so that call runs even if drawing the text throws.
                    val previousSize = drawContext.y()
                    drawContext.o().h()
                    try {
                        val transform = drawContext.a as i8
                        transform.L(
                            Float.fromBits((textOffset shr 32).toInt()),
                            Float.fromBits((textOffset and 0xffffffffL).toInt())
                        )
                        if (textSize.d() && layoutInput.f != 3) {
                            i8.q(transform, (layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt(), 16)
                        }
                        val textStyle = layoutInput.b
                        val brush = textStyle.b()
                        // The brush branch needs a non-null brush and an overrideColor of 16L.
                        // Otherwise the paragraph is drawn in overrideColor, or in the style's own
                        // color when overrideColor is 16L.
                        if (brush != null && overrideColor == 16L) {
                            val paragraph = textSize.b
                            val canvas = drawScope.p0().o()
                            val brushAlpha = textStyle.a.a.a()
                            m67.n(paragraph, canvas, brush, brushAlpha, shadow, decoration, drawStyle)
                        } else {
                            textSize.b.i(
                                drawScope.p0().o(),
                                bt8.t(Float.NaN, if (overrideColor != 16L) overrideColor else textStyle.c()),
                                shadow,
                                decoration,
                                drawStyle
                            )
                        }
                    } finally {
                        ze.z(drawContext, previousSize)
                    }
                }
            }
        }
        // Normal completion returns Unit; only the path-effect check above returns null.
        return Unit
    }
}
