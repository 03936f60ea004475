package unnamed

/**
 * A Bluetooth peripheral operation that failed; WriteFailedException is the one the tree raises.
 */
open class PeripheralOperationException(message: String?, cause: Throwable?) : Exception(message, cause)
