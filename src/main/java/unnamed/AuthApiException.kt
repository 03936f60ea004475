package unnamed

import io.github.jan.supabase.auth.exception.AuthErrorCode

internal class AuthApiException(
    request: HttpResponseBase,
    message: String,
    val errorType: String,
) : RequestException2(request, message, "$errorType: $message") {
    /**
     * Null when no AuthErrorCode value equals the message text.
     */
    val code = AuthErrorCode.entries.find { it.value == message }
}
