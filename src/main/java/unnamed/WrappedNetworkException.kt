package unnamed

/**
 * Wraps an underlying network exception, keeping the original as its cause.
 * 
 * @param message The original exception's message
 * @param cause The original exception
 */
open class WrappedNetworkException(
    message: String?,
    cause: Throwable?
) : AppRuntimeException(message, cause)
