/*
 * An HTTP response exception that keeps the response and its already-read body text and builds a
 * readable message from both.
 */
package unnamed

import io.ktor.client.plugins.ResponseException as RequestException
import io.ktor.client.statement.HttpResponse as HttpResponseBase

/**
 * For a GET answered with status 500, the message reads Server error(GET <url>: 500 Internal
 * Server Error. Text: "<body>").
 */
public class p0a(
    response: HttpResponseBase,
    cachedResponseText: String
) : RequestException(
    response,
    cachedResponseText
) {
    /**
     * Names the request method, URL, response status and cached body text.
     */
    public override val message: String = "Server error(" +
            "${response.call.request.method.value} " +
            "${response.call.request.url}: " +
            "${response.status}. Text: \"$cachedResponseText\""
}
