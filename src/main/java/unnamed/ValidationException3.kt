/*
 * Exception that only passes its message to ValidationExceptionBase.
 */
package unnamed

class ValidationException3(
    message: String
) : ValidationExceptionBase(message)
