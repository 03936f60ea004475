package unnamed

import io.ktor.client.plugins.logging.Logger as LogSink

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Job

private class RequestResponseLogger(
    private val logWriter: LogSink
) {
    private val logRequestData = StringBuilder()
    private val logResponseData = StringBuilder()
    /**
     * Completes once the request log is written; response and entry writes wait on it so request
     * output comes first.
     */
    private val logRequestJob = Job()
    private val logResponseJob = Job()
    @Volatile
    private var requestLogged = 0
    @Volatile
    private var responseLogged = 0

    /**
     * Appends a trimmed request line to the buffered request log.
     */
    fun logRequest(requestData: String) {
        logRequestData.append(requestData.trim()).append('\n')
    }

    /**
     * Appends response data to the buffered response log once [logRequestJob] has completed.
     */
    suspend fun logResponse(responseData: String) {
        logRequestJob.join()
        logResponseData.append(responseData)
    }

    /**
     * Writes the buffered request log, only on the first call, and then completes [logRequestJob].
     */
    fun finishRequest() {
        val logJob = logRequestJob
        // The 0-to-1 swap lets exactly one caller write the request log; later calls return at
        // once.
        if (!requestLoggedUpdater.compareAndSet(this, 0, 1)) return
        try {
            val data = logRequestData.trim().toString()
            if (data.isNotEmpty()) logWriter.log(data)
        } finally {
            // Completed in finally so waiters in finishResponse and writeLogEntry are released
            // even if log throws.
            logJob.complete()
        }
    }

    /**
     * Writes the buffered response log, only on the first call, after [finishRequest] has run.
     */
    suspend fun finishResponse() {
        // The flag is set before waiting, so a second concurrent call returns immediately instead
        // of also waiting.
        if (!responseLoggedUpdater.compareAndSet(this, 0, 1)) return
        logRequestJob.join()
        val data = logResponseData.trim().toString()
        if (data.isNotEmpty()) logWriter.log(data)
    }

    /**
     * Writes a single trimmed entry to the log after [finishRequest] has run.
     */
    suspend fun writeLogEntry(entry: String) {
        logRequestJob.join()
        val data = entry.trim()
        logWriter.log(data)
    }

    companion object {
        /**
         * AtomicIntegerFieldUpdater requires a volatile Int field, which is why the flags are
         * Ints, not Booleans.
         */
        private val requestLoggedUpdater = AtomicIntegerFieldUpdater
            .newUpdater(RequestResponseLogger::class.java, "requestLogged")
        private val responseLoggedUpdater = AtomicIntegerFieldUpdater
            .newUpdater(RequestResponseLogger::class.java, "responseLogged")
    }
}
