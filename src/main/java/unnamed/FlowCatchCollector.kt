/*
 * Releases the session on a caught error and runs a body through an open scope's runner.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCatchCollector (private val session: CameraSession) {

    suspend fun collectCatch(collector: FlowCollector<Any>, error: Throwable) {
        session.release()
    }


    suspend fun collectScoped(scope: ClosableScope, resumed: Boolean): Any? {
        // error() throws IllegalStateException, so a closed scope never reaches the runner.
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        return scope.runner.runBlock {
            flowBody(scope)
        }
    }

    private suspend fun flowBody(scope: ClosableScope) {
    }
}
