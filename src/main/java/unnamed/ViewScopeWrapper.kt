/*
 * Delegates ViewCoroutineScope members to inner, except dispatchCoroutine. That method opens a
 * child coroutine scope running a block built from the pending reference and a handler block bound
 * to the event and the inner scope, and it never returns normally.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class ViewScopeWrapper(
    private val inner: ViewCoroutineScope,
    private val pendingRef: AtomicReference<Any?>,
    private val handler: ViewEventHandler,
) : ViewCoroutineScope by inner {
    override suspend fun dispatchCoroutine(event: ViewEvent): Nothing {
        val listener = StatelessLambda(3)
        val scope = inner
        val eventHandler = handler
        val handlerBlock = CoroutineLambda(eventHandler, event, scope, null, 25)
        coroutineScope(
            ScopeBlockLambda(listener, pendingRef, handlerBlock, null, 22) as suspend CoroutineScope.() -> Nothing
        )
    }
}
