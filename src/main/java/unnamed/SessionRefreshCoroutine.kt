/*
 * Runs one of two suspend jobs, chosen by a mode byte that each public constructor fixes. One job
 * awaits an element of a deferred list. The other logs a session out after an idle timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class SessionRefreshCoroutine private constructor(
    private val mode: Byte,
    private val controller: Any,
    private val index: Int,
) {
    constructor(controller: SessionViewModel) : this(1, controller, 0)

    constructor(deferred: Deferred<*>, index: Int) : this(0, deferred, index)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (mode.toInt() == 0) {
            return awaitDeferred(controller as Deferred<*>, index)
        } else {
            refreshSession(controller as SessionViewModel)
            return Unit
        }
    }

    private suspend fun awaitDeferred(deferred: Deferred<*>, index: Int): Any? {
        // The outer Deferred must hold a List of Deferreds. An index past its end returns null,
        // while a negative index throws.
        val list = deferred.await() as List<*>
        if (index >= list.size) return null
        val next = list[index] as Deferred<*>
        return next.await()
    }

    private suspend fun refreshSession(controller: SessionViewModel) {
        val state = controller.sessionState
        // A null timeout ends the job without logging out. A timeout of 5 minutes waits 300,000
        // ms.
        val minutes = controller.settings.idleTimeoutFlow.first() ?: return
        delay(minutes * 60_000L)
        // The state is read after the wait, so only a session still active then is disconnected
        // and logged out.
        val value = state.value
        if (value !is ActiveSession) return
        controller.tokenService.disconnectRealtime(value.user.supabaseUserId.toString())
        controller.logOut()
    }
}
