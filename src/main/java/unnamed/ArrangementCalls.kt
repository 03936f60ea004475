package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The spaced arrangement the hand-lowered layouts build themselves, in a form Java can call (its
 * constructor takes a Dp value class, so Java sees it only under a synthetic signature).
 */
object ArrangementCalls {
    /** Arrangement.SpacedAligned: [space] dp between items, the rest placed by [alignment]. */
    @JvmStatic
    fun spacedAligned(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int): Arrangement.HorizontalOrVertical =
        Arrangement.SpacedAligned(space.dp, rtlMirror, alignment)
}
