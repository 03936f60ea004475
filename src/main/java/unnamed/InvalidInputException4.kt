/*
 * An IllegalArgumentException subtype that carries only a message.
 */
package unnamed

internal class InvalidInputException4(message: String) : IllegalArgumentException(message)
