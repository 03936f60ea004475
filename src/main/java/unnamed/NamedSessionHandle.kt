package unnamed

import io.github.jan.supabase.exceptions.RestException as RequestException2
import io.ktor.client.statement.HttpResponse

/**
 * Carries the response and its already-read text, with no cause attached.
 */
class NamedSessionHandle(response: HttpResponse, cachedResponseText: String) :
    RequestException2(cachedResponseText, null, response)
