/*
 * Points the registry at a new service and reconfigures the session job with new listeners,
 * callback, density and three flags. Unless the weak URL is preserved, the current session's job
 * is cancelled first.
 */
package unnamed

import androidx.compose.ui.unit.Density

class ResetSessionAction(
    private val registry: ListenerRegistry,
    private val newService: ServiceHandle,
    private val sessionJob: FlowSource,
    private val listenerSource: ListenerSource,
    private val resultCallback: ResultCallback,
    sessionOptions: SessionOptions,
    private val contentScope: Density,
    private val preserveWeakStandardURL: Boolean,
    private val ignoreConsoleLogs: Boolean,
    private val preserveEnvironment: Boolean
) : Thunk2 {
    override fun invoke() {
        registry.service = newService
        sessionJob.apply {
            // When the weak URL is preserved, the running job and its reference are left as they
            // are.
            if (!preserveWeakStandardURL) {
                // stop the running session's job
                sessionHolder.session?.let { session ->
                    session.job?.let { job ->
                        job.cancel()
                        // Nulled after cancelling, so the session no longer holds a finished job.
                        session.job = null
                    }
                }
            }
            // These assignments run in both cases, whether or not the old job was cancelled.
            listeners = listenerSource
            callback = resultCallback
            content = contentScope
            weakUrlPreserved = preserveWeakStandardURL
            consoleLogsIgnored = ignoreConsoleLogs
            environmentPreserved = preserveEnvironment
        }
    }
}
