/*
 * Builds modifiers and runs a suspending step from the given types. a forwards to b with fixed
 * arguments. b wraps an st9 built from its inputs and applies it through the modifier's E. c runs
 * x24 through logic.g at default priority, then builds an Offset from logic.i.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

object xt9 {
    val a = ut9()
    val b = tt9()
    val c = vt9()

    fun a(
        modifier: Modifier,
        state: ui2,
        orientation: Orientation,
        behavior: zv6
    ): Modifier {
        // Fixes reverse to true and enabled to false, and passes 128 as flags.
        return b(modifier, state, orientation, true, false, behavior, 128)
    }

    fun b(
        modifier: Modifier,
        state: fu9,
        orientation: Orientation,
        reverse: Boolean,
        enabled: Boolean,
        behavior: zv6,
        flags: Int
    ): Modifier {
        return modifier.E(st9(state, orientation, reverse, enabled, null, behavior))
    }

    suspend fun c(logic: hv9, offset: Long): Offset {
        val consumed = m89()
        // logic.g runs first, and only after it returns is consumed.a read to build the Offset.
        logic.g(MutatePriority.Default, x24(logic, offset, consumed, null))
        return Offset(logic.i(consumed.a))
    }
}
