/*
 * Exception carrying a numeric error code stored as a Short, so codes outside the Short range wrap
 * when converted.
 */
package unnamed

class ErrorCodeException : Exception {
    val errorCode: Short

    constructor(message: String, errorCode: Int) : super(message, null) {
        this.errorCode = errorCode.toShort()
    }

    constructor(message: String, errorCode: Int, cause: Throwable) : super(message, cause) {
        this.errorCode = errorCode.toShort()
    }
}
