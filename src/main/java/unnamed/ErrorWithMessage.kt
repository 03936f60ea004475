package unnamed

/**
 * An exception that carries only the given message, with no cause.
 */
class ErrorWithMessage(s: String) : BaseException(s)
