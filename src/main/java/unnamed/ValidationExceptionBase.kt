package unnamed

/**
 * An exception that carries only a message (ValidationException3).
 */
open class ValidationExceptionBase(message: String) : Exception(message)
