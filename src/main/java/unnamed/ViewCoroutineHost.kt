/*
 * Ties a View to the given scope's coroutineContext. dispatchCoroutine builds handlers for the
 * request and for this host, then runs SessionBlock with them and pendingJob in a child
 * coroutineScope. A normal return from that scope is treated as unreachable.
 */
package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewCoroutineHost(
    override val view: View,
    val owner: ViewConfig,
    val scope: CoroutineScope
) : ViewCoroutineScope, CoroutineScope {
    val pendingJob = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override suspend fun dispatchCoroutine(request: SessionRequest) {
        val requestHandler = ContentScopeHandler(request, this, 4)
        val scopeHandler = ScopeHandler(this, null, 6)
        coroutineScope(SessionBlock(requestHandler, pendingJob, scopeHandler, null, 22))
        CoroutineErrors.unreachable()
    }
}
