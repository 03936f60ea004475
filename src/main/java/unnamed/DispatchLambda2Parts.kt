package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.unit.dp

// The small classes that DispatchLambda2's cases take, written from those cases.

/** Takes a drag's offset (compose-ui's Offset, packed into one long): DispatchLambda2 case 25's payload. */
fun interface ValueReceiver {
    fun accept(value: Long)
}

/** Case 9's payload (material3's BasicAlertDialog content): the dialog's modifier and its content. */
class CallDispatcher(@JvmField val readyCalls: Modifier, @JvmField val pendingCalls: Any?)

/** Case 11's payload: the column's content (a ColumnScope composable). */
class Slot(@JvmField val content: Function3<Any?, Any?, Any?, Any?>)

/** The calls of cases 9 and 10 that Java can't name (Dp-taking, semantics), written for them. */
object DispatchLambda2Calls {
    /** The dialog's pane title for accessibility (case 9's remembered semantics). */
    @JvmStatic
    fun paneTitle(label: String): (SemanticsPropertyReceiver) -> Unit = { it.paneTitle = label }

    /** A boxed compose Color's packed value (case 3's colours). */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    /** Compose's unspecified colour, which a background leaves undrawn (case 3's swatch without a colour). */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** A [width] dp border in [color] along [shape] (case 3). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** A [color] background in [shape] (case 3). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Padding in dp; a bit set in [mask] (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0, as the default call does. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        ThemeReads.paddingEdges(modifier, start, top, end, bottom, mask)
}
