/*
 * Exception carrying a message and optional cause, both handed to ChainedExceptionBase.
 */
package unnamed

class ChainedException(message: String?, cause: Throwable?) : ChainedExceptionBase(message, cause)
