package unnamed

import java.io.IOException

import kotlinx.coroutines.CopyableThrowable

/**
 * Thrown when a request times out.
 */
public class RequestTimeoutException(
    /**
     * Request url.
     */
    public val url: String,
    /**
     * Request timeout in milliseconds. Could be null.
     */
    public val requestTimeout: Long?,
    cause: Throwable?
) : IOException(
    "Request timeout has expired [url=$url, request_timeout=${requestTimeout ?: "unknown"} ms]",
    cause
), CopyableThrowable<RequestTimeoutException> {

    /**
     * Lets kotlinx.coroutines copy the exception with the same url, timeout and cause when
     * rethrowing it across coroutines.
     */
    public override fun createCopy(): RequestTimeoutException = RequestTimeoutException(
        url,
        requestTimeout,
        cause
    )
}
