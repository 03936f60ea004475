package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

// What ContentBlockLambda case 0 (a rounded outline whose width animates) names that the build
// lacks, written from its calls: the members of Compose's geometry and drawing that take value
// classes (CornerRadius, PathOperation, BlendMode), whose JVM names Java can't write. Its animated
// inset is the build's AnimatedValue (CommonUtils3Parts.kt).

/**
 * A corner radius less the inset, a RoundRect from packed radii (packed as Compose packs a
 * CornerRadius: x in the high 32 bits, y in the low) and the path's drawing, for ContentBlockLambda
 * case 0. The corner radii it reads and the path operation are OutlineHitTest's.
 */
object RoundedOutline {
    private fun pack(radius: CornerRadius): Long = (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xffffffffL)

    private fun unpack(packed: Long): CornerRadius = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** MediaUtils.clampSizeMinus (the first commit's is in MediaUtils.java, out): the radius less the inset on each axis, never below zero. */
    @JvmStatic
    fun clampSizeMinus(inset: Float, radius: Long): Long {
        val corner = unpack(radius)
        return pack(CornerRadius(maxOf(0f, corner.x - inset), maxOf(0f, corner.y - inset)))
    }

    /** A RoundRect with its radii in the order top-left, top-right, bottom-right, bottom-left. */
    @JvmStatic
    fun roundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): RoundRect =
        RoundRect(left, top, right, bottom, unpack(topLeft), unpack(topRight), unpack(bottomRight), unpack(bottomLeft))

    /** DrawScope.drawPath with the brush, its other arguments at their defaults. */
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
}
