/*
 * Declares an exception that hands its message and cause unchanged to MessageException3.
 */
package unnamed

class AppException(message: String, cause: Throwable) : MessageException3(message, cause)
