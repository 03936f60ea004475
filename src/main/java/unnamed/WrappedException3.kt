/*
 * Exception subclass carrying a message together with the underlying cause.
 */
package unnamed

class WrappedException3(message: String, cause: Throwable) : Exception(message, cause)
