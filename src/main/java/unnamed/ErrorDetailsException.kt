package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * An absent code, hint or details prints as "null". trimIndent strips the shared leading indent.
 */
class ErrorDetailsException(message: String, hint: String?, details: JsonElement?, val code: String?, response: HttpResponseBase) :
    ApiRequestException(response, message, SqlFormatter.trimIndent(("\n    Code: " + code + "\n    Hint: " + hint + "\n    Details: " + details + "\n")))
