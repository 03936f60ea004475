/*
 * Suspends callers of awaitSignal until the first global positioning callback arrives; after that,
 * awaitSignal returns at once.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ReleasableSuspender : OnGloballyPositionedModifier {

    private var released = false

    private var continuation: Continuation<Unit>? = null

    suspend fun awaitSignal() {
        if (released) return

        val previous = continuation

        // Only the newest waiter is stored; each earlier one stays reachable only as the previous
        // captured by the next call.
        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }

        // Waiters form a chain: once resumed, each one wakes the waiter that was stored before it.
        previous?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // released flips only once, so later positioning callbacks do nothing.
        if (!released) {
            released = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
