@file:JvmName("DrawBridge")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Java-callable forms of the Compose drawing calls that SwitchedFunction1 case 0 makes: their
// JVM names carry value-class mangling that Java can't write. Sizes, offsets and corner radii
// travel packed as two float bit patterns (x high, y low), colours as Color's packed value.

/** The colour of the dashed box, white. */
@JvmField
val BASE_COLOR: Long = Color.White.value.toLong()

private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

private fun pack(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun stroke(width: Float, pathEffect: PathEffect?): Stroke = Stroke(width = width, pathEffect = pathEffect)

fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {
    scope.drawRoundRect(
        Color(color.toULong()),
        Offset(high(topLeft), low(topLeft)),
        Size(high(size), low(size)),
        CornerRadius(high(cornerRadius), low(cornerRadius)),
        style = style,
    )
}
