package unnamed

/**
 * An exception with a message and a cause, both optional (ChainedException).
 */
open class ChainedExceptionBase(message: String?, cause: Throwable?) : Exception(message, cause)
