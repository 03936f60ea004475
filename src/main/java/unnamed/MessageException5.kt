/*
 * Exception that carries only a message, with no cause.
 */
package unnamed

class MessageException5(message: String): Exception(message)
