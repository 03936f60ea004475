/*
 * Supabase RestException built from an HTTP response; @JvmOverloads lets Java callers omit detail,
 * which defaults to null.
 */
package unnamed

import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.HttpResponse as HttpResponseBase

class RemoteRequestException @JvmOverloads constructor(
    response: HttpResponseBase,
    message: String,
    detail: String? = null
) : RestException(message, detail, response)
