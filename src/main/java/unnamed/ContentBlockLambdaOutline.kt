package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope

// What ContentBlockLambda case 0 (a rounded outline whose width animates) names that the build
// lacks, written from its calls: the members of Compose's geometry and drawing that take value
// classes (CornerRadius, PathOperation, BlendMode), whose JVM names Java can't write. Its animated
// inset is the build's AnimatedValue (CommonUtils3Parts.kt).

/** RoundRect's corner radii (packed as Compose packs a CornerRadius: x in the high 32 bits, y in the low), the path operation and the path's drawing, for ContentBlockLambda case 0. */
object RoundedOutline {
    private fun pack(radius: CornerRadius): Long = (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xffffffffL)

    private fun unpack(packed: Long): CornerRadius = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic fun topLeft(bounds: RoundRect): Long = pack(bounds.topLeftCornerRadius)

    @JvmStatic fun topRight(bounds: RoundRect): Long = pack(bounds.topRightCornerRadius)

    @JvmStatic fun bottomRight(bounds: RoundRect): Long = pack(bounds.bottomRightCornerRadius)

    @JvmStatic fun bottomLeft(bounds: RoundRect): Long = pack(bounds.bottomLeftCornerRadius)

    /** MediaUtils.clampSizeMinus: the radius less the inset on each axis, never below zero. */
    @JvmStatic
    fun clampSizeMinus(inset: Float, radius: Long): Long {
        val corner = unpack(radius)
        return pack(CornerRadius(maxOf(0f, corner.x - inset), maxOf(0f, corner.y - inset)))
    }

    /** A RoundRect with its radii in the order top-left, top-right, bottom-right, bottom-left. */
    @JvmStatic
    fun roundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
        RoundRect(left, top, right, bottom, unpack(topLeft), unpack(topRight), unpack(bottomRight), unpack(bottomLeft))

    /** Path.op: the target becomes the two paths combined by the operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    @JvmStatic
    fun combine(target: Path, first: Path, second: Path, operation: Int): Boolean = target.op(
        first, second,
        when (operation) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            2 -> PathOperation.Union
            3 -> PathOperation.Xor
            else -> PathOperation.ReverseDifference
        },
    )

    /** DrawScope.drawPath with the brush, its other arguments at their defaults. */
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
}
