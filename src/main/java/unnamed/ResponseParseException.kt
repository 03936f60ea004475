package unnamed

import kotlinx.serialization.SerializationException

/** A response body that could not be decoded into the expected type. */
class ResponseParseException(cause: SerializationException) : Exception(cause.message, cause), FailureHandler {
    override val exception: Exception get() = this

    override suspend fun resolve(): Any? = message
}
