package unnamed

import io.github.jan.supabase.exceptions.RestException

/** A server's HTTP error response, with the message read from its error body. */
class HttpErrorException(message: String, cause: RestException) : Exception(message, cause), FailureHandler {
    override val exception: Exception get() = this

    override suspend fun resolve(): Any? = message
}
