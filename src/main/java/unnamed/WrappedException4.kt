package unnamed

import kotlinx.serialization.SerializationException

/**
 * Passes the message and cause unchanged to SerializationException. It is open so it can be subclassed.
 */
open class WrappedException4(message: String?, cause: Throwable?) : SerializationException(message, cause)
