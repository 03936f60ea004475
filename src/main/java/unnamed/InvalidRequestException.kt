/*
 * A Ktor response exception whose message names the request method and URL, the response status
 * and the given body text.
 */
package unnamed

import io.ktor.client.plugins.ResponseException as RequestException
import io.ktor.client.statement.HttpResponse as HttpResponseBase

/**
 * cachedText goes to the superclass and is also quoted exactly in the message.
 */
class InvalidRequestException(
    response: HttpResponseBase,
    cachedText: String,
) : RequestException(response, cachedText) {
    /**
     * Built at construction from request method, URL, response status and cachedText.
     */
    override val message: String =
        "Client request(" +
            "${response.call.request.method.value} " +
            response.call.request.url +
        ") invalid: " + "${response.status}. Text: \"$cachedText\""
}
