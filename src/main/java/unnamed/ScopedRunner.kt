/*
 * Holds a state seeded with the initial ScopeState and runs blocks through ScopeLaunchers under
 * the parent runner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedRunner(initialState: ScopeState, val parent: ScopedRunner?) {
    val stateFlow = KotlinSupport.stateOf(initialState)

    /**
     * Declared as Nothing, so it never returns normally.
     */
    suspend fun runScoped(context: ScopeContext, block: suspend CoroutineScope.() -> Unit): Nothing {
        ScopeLaunchers.runIn(context, parent, ScopeBlock(block, this, null, 26))
    }
}
