/*
 * Launches, in the caller's scope, a coroutine that follows an interaction stream and keeps a
 * running balance in a shared int state. Each start event (press, focus, hover enter) adds one and
 * each ending event takes one away.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of a segmented button (UiHelpers.showToggleCard, kind 27): counts the presses, focus
 * and hover that are going on in [source], into [count].
 */
class InteractionLambda(
    @JvmField val source: MutableInteractionSource,
    @JvmField val count: MutableIntState,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Interaction types outside the two lists, such as drag events, fall through the when and
        // leave the count as it is.
        val block: suspend CoroutineScope.() -> Unit = {
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press, is FocusInteraction.Focus, is HoverInteraction.Enter -> count.intValue++
                    is PressInteraction.Release, is PressInteraction.Cancel, is FocusInteraction.Unfocus,
                    is HoverInteraction.Exit -> count.intValue--
                }
            }
        }
        // Runs the block directly on the given continuation; the call returns the suspended marker
        // once collect waits for the next interaction.
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
