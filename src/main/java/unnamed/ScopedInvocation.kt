/*
 * Runs a suspend block with a CameraSurfaceSource built from the target state and the calling
 * scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedInvocation(
    private val block: suspend (CameraSurfaceSource) -> Unit,
    private val target: MutableState2
) {
    suspend fun CoroutineScope.execute() {
        val source = CameraSurfaceSource(
            target,
            this.coroutineContext
        )
        return this@ScopedInvocation.block.invoke(source)
    }
}
