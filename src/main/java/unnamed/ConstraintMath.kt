package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Compose's Constraints for the hand-lowered Java (ComposeSlotLambda kind 0, a layout modifier's
 * measure): Constraints is a value class, so Java can't name its members. The constraints pass
 * packed in a Long, as the lowered code holds them.
 */
object ConstraintMath {
    @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** The packed value of boxed constraints. */
    @JvmStatic fun packed(constraints: Any): Long = (constraints as Constraints).value

    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /**
     * Constraints.copy, boxed; a bit set in [defaults] keeps that bound of [constraints] (bit 0 the
     * minimum width, 1 the maximum width, 2 the minimum height, 3 the maximum height).
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Any {
        val c = Constraints(constraints)
        return c.copy(
            if (defaults and 1 != 0) c.minWidth else minWidth,
            if (defaults and 2 != 0) c.maxWidth else maxWidth,
            if (defaults and 4 != 0) c.minHeight else minHeight,
            if (defaults and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}
