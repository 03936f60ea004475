@file:JvmName("LayoutBoundsFactory")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

/*
 * CommonUtils.createPositionedItem for Java callers: the node kind, sizes and offsets are value
 * classes, which Java can't pass or read. Offsets and sizes travel packed in a Long as in the
 * caller (x or width in the high 32 bits).
 */

/** The node's coordinator of the given kind (2: layout). */
internal fun findCoordinator(node: Modifier.Node, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))

/** The coordinator's size, width and height packed. */
internal fun size(coordinator: NodeCoordinator): Long =
    coordinator.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/** The position (packed float offset) in source's space, as seen from coordinator. */
internal fun localPositionOf(coordinator: NodeCoordinator, source: NodeCoordinator, position: Long): Long =
    coordinator.localPositionOf(source, Offset(position)).packedValue

/** A packed float offset rounded to a packed int offset. */
internal fun round(offset: Long): Long = Offset(offset).round().let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }

/** compose-ui's RelativeLayoutBounds, whose constructor takes value classes. */
internal fun layoutBounds(
    topLeft: Long,
    bottomRight: Long,
    windowOffset: Long,
    screenOffset: Long,
    windowSize: Long,
    viewToWindowMatrix: FloatArray?,
    node: Modifier.Node,
): RelativeLayoutBounds =
    RelativeLayoutBounds(topLeft, bottomRight, IntOffset(windowOffset), IntOffset(screenOffset), windowSize, viewToWindowMatrix?.let { Matrix(it) }, node)
