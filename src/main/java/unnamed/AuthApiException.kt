/*
 * Wraps a failed auth response as a RestException whose text joins errorType and message.
 */
package unnamed

import io.github.jan.supabase.auth.exception.AuthErrorCode
import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.HttpResponse as HttpResponseBase

internal class AuthApiException(
    request: HttpResponseBase,
    message: String,
    val errorType: String,
) : RestException(message, "$errorType: $message", request) {
    /**
     * Null unless some AuthErrorCode value exactly equals the message.
     */
    val code = AuthErrorCode.entries.find { it.value == message }
}
