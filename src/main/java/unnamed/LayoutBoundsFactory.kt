@file:JvmName("LayoutBoundsFactory")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.unit.IntOffset

/**
 * CommonUtils.createPositionedItem for Java callers: compose-ui's rectInfoFor, whose offsets and
 * matrix are value classes.
 */
fun rectInfoFor(
    node: Modifier.Node,
    topLeft: Long,
    bottomRight: Long,
    windowOffset: Long,
    screenOffset: Long,
    windowSize: Long,
    viewToWindowMatrix: FloatArray?,
): RelativeLayoutBounds? =
    androidx.compose.ui.spatial.rectInfoFor(
        node,
        topLeft,
        bottomRight,
        IntOffset(windowOffset),
        IntOffset(screenOffset),
        windowSize,
        viewToWindowMatrix?.let { Matrix(it) },
    )
