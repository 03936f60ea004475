/*
 * Coroutine scope over a given context that cancels that context when closed, so it can be used
 * with use or try-with-resources.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHandle(
    context: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }

}
