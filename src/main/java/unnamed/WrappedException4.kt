package unnamed

/**
 * Passes the message and cause unchanged to BaseException. It is open so it can be subclassed.
 */
open class WrappedException4(message: String?, cause: Throwable?) : BaseException(message, cause)
