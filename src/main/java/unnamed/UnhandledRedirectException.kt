/*
 * Ktor response exception for a redirect that was not followed; its message names the request
 * method and URL, the response status and the cached response text.
 */
package unnamed

import io.ktor.client.plugins.ResponseException as RequestException
import io.ktor.client.statement.HttpResponse as ResponseHandle

public class UnhandledRedirectException(response: ResponseHandle, cachedResponseText: String) : RequestException(response,
    cachedResponseText) {
  override val message: String = "Unhandled redirect: " +
      "${response.call.request.method.value} ${response.call.request.url}" +
      ". Status: ${response.status}. Text: \"${cachedResponseText}\""
}
