@file:JvmName("OutlineHitTest")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/*
 * CommonUtils.isPointInShape and pathContainsPoint for Java callers: the corner radii and the path
 * operation are value classes, which Java can't read or pass.
 */

private fun CornerRadius.packed(): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

fun topLeftRadius(roundRect: RoundRect): Long = roundRect.topLeftCornerRadius.packed()

fun topRightRadius(roundRect: RoundRect): Long = roundRect.topRightCornerRadius.packed()

fun bottomRightRadius(roundRect: RoundRect): Long = roundRect.bottomRightCornerRadius.packed()

fun bottomLeftRadius(roundRect: RoundRect): Long = roundRect.bottomLeftCornerRadius.packed()

/** Path.op with the operation by its number: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
fun op(result: Path, path1: Path, path2: Path, operation: Int): Boolean =
    result.op(
        path1,
        path2,
        when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        },
    )
