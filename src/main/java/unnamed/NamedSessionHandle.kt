/*
 * Exception raised from an HTTP response, with its already-read body text as the message.
 */
package unnamed

import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.HttpResponse

class NamedSessionHandle(response: HttpResponse, cachedResponseText: String) :
    RestException(cachedResponseText, null, response)
