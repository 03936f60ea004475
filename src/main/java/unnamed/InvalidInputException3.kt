/*
 * An IllegalArgumentException subtype that carries only an optional message.
 */
package unnamed

internal class InvalidInputException3(message: String?) : IllegalArgumentException(message)
