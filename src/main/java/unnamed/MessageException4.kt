/*
 * Declares an OperationException subtype that passes an optional message to its parent.
 */
package unnamed

class MessageException4(message: String?) : OperationException(message)
