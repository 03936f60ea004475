/*
 * Carries a REST error's code as a property and folds code, hint and details into the description
 * passed to the base exception.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import io.github.jan.supabase.exceptions.RestException as ApiRequestException
import io.ktor.client.statement.HttpResponse as HttpResponseBase

/**
 * A null hint, details or code prints as the text null, and trimIndent drops the blank first and
 * last lines and the shared indent.
 */
class ErrorDetailsException(message: String, hint: String?, details: JsonElement?, val code: String?, response: HttpResponseBase) :
    ApiRequestException(message, ("\n    Code: " + code + "\n    Hint: " + hint + "\n    Details: " + details + "\n").trimIndent(), response)
