/*
 * Sends requests through HttpClientConfig, with urlMapper turning paths into URLs. prepare builds
 * a request description and pairs it with the client's httpClient, logging failures at debug
 * level. execute hands any response whose version ModuleScope rejects to responseHandler and
 * throws what it returns.
 */
package unnamed

import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.logging.LogLevel

import java.util.concurrent.CancellationException

open class RequestSender(
    private val urlMapper: (String) -> String,
    private val responseHandler: suspend (ServerResponse) -> Throwable,
    private val client: HttpClientConfig
) : BaseRequestSender() {

    override suspend fun prepare(path: String, builder: ActionUrl.() -> Unit): HttpRequestResult {
        val resolvedUrl = urlMapper.invoke(path)
        val context = client.context
        // Built only to describe the request if preparing it fails
        val fail = ActionUrl().apply {
            url(resolvedUrl)
            builder()
        }
        // Timeouts and cancellations are caught first, so they are logged and rethrown unchanged
        // instead of being wrapped by the generic branch.
        return try {
            val serverVersion = client.httpClient
            val requestBuilder = ActionUrl().apply {
                url(resolvedUrl)
                builder()
            }
            HttpRequestResult(requestBuilder, serverVersion)
        } catch (e: RequestTimeoutException) {
            val level = LogLevel.DEBUG
            val logger = context.logger
            val tag = context.tag
            if (logger.isEnabled(level)) {
                logger.log(level, tag, e, "Request timed out after ${client.requestTimeout} on url $resolvedUrl")
            }
            throw e
        } catch (e: CancellationException) {
            val level = LogLevel.DEBUG
            val logger = context.logger
            val tag = context.tag
            if (logger.isEnabled(level)) {
                logger.log(level, tag, e, "Request was cancelled on url $resolvedUrl")
            }
            throw e
        } catch (e: Exception) {
            val level = LogLevel.DEBUG
            val logger = context.logger
            val tag = context.tag
            if (logger.isEnabled(level)) {
                logger.log(level, tag, e, "Request failed with ${e.message} on url $resolvedUrl")
            }
            // Other exceptions are wrapped with the fallback builder and their message, or an
            // empty message when there is none.
            throw HttpRequestException(fail, e.message ?: "")
        }
    }

    override suspend fun execute(path: String, builder: ActionUrl.() -> Unit): ServerResponse {
        val baseResponse = client.request(path, builder)

        // Returns the response only when ModuleScope.isValid accepts its version; otherwise
        // responseHandler turns it into a Throwable.
        return if (ModuleScope.isValid(baseResponse.getVersion())) baseResponse else throw responseHandler.invoke(baseResponse)
    }

    /**
     * Maps the path first, because execute passes its path to the client unchanged.
     */
    suspend fun fetch(path: String, builder: ActionUrl.() -> Unit): ServerResponse {
        return execute(urlMapper.invoke(path), builder)
    }
}
