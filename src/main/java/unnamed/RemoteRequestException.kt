package unnamed

import io.github.jan.supabase.exceptions.RestException as RequestException2
import io.ktor.client.statement.HttpResponse as HttpResponseBase

class RemoteRequestException @JvmOverloads constructor(
    response: HttpResponseBase,
    message: String,
    detail: String? = null
) : RequestException2(message, detail, response)
