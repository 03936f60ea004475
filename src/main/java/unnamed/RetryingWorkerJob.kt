/*
 * Gets an attempt number from the session counter while the gate is open, or otherwise from
 * WorkAttemptBlock in the session scope. It then finishes, reporting any failure with that attempt
 * before rethrowing.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryingWorkerJob(private val session: CameraSession) {
    suspend fun run() {
        val attempt: Int
        if (session.gate.isOpen()) {
            attempt = session.counter().next()
        } else {
            // No input is available on this path.
            val input: WorkInput? = null
            attempt = withContext(
                session.scope.coroutineContext,
                WorkAttemptBlock(session, input, null)
            )
        }
        try {
            session.finisher.finish()
        } catch (e: Throwable) {
            session.failures.report(WorkFailure(e, attempt))
            throw e
        }
    }
}
