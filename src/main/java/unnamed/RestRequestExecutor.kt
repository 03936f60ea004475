/*
 * Sends a request through its client and decodes the response, retrying some failures after an
 * exponential backoff delay. Retries are allowed only when the options name one of two socket
 * error codes. In that case, decoded errors with status 503 or 520 are retried, and so is any
 * HttpRequestException. Each send passes its attempt number to the options.
 */
package unnamed

import io.github.jan.supabase.exceptions.HttpRequestException
import kotlinx.coroutines.delay
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds

data object RestRequestExecutor {

    val retryableStatusCodes = setOf(503, 520)

    val retryableErrors = setOf(
        InternalErrorCode.SOCK_CONNECTION_REFUSED,
        InternalErrorCode.SOCK_TIMEOUT
    )

    suspend fun execute(request: HttpRequest, path: String, options: RequestOptions): HttpResponse {
        val maxRetries = 3
        // Only requests of the retryable kinds are retried at all.
        val retryableAttempts = if (options.errorCode in retryableErrors) maxRetries else 0
        var attempts = 0
        while (true) {
            try {
                return sendRequest(request, path, options, attempts)
            } catch (e: ErrorDetailsException) {
                // With three allowed retries, attempts 0, 1 and 2 each lead to another try, so up
                // to four sends happen before the error is rethrown.
                if (attempts < retryableAttempts && e.code in retryableStatusCodes) {
                    delayBackoff(attempts)
                    attempts++
                } else {
                    throw e
                }
            } catch (e: HttpRequestException) {
                if (attempts < retryableAttempts) {
                    delayBackoff(attempts)
                    attempts++
                } else {
                    throw e
                }
            }
        }
    }

    private suspend fun sendRequest(request: HttpRequest, path: String, options: RequestOptions, attempt: Int): HttpResponse {
        val response = request.client.request(path) { options.applyTo(this, attempt) }
        return decodeResponse(response, request)
    }

    // Exponential backoff, capped at 30 seconds.
    private suspend fun delayBackoff(attempts: Int) {
        // Attempts 0, 1 and 2 give 1000, 2000 and 4000 ms. The 30000 ms cap only matters once
        // attempts reaches 5.
        val backoff = 1000L * 2.0.pow(attempts).toLong()
        val finalBackoff = backoff.coerceAtMost(30000)
        delay(finalBackoff.milliseconds)
    }
}
