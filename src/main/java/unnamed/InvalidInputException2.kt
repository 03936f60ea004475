/*
 * An IllegalArgumentException subtype that carries only a message describing bad input.
 */
package unnamed

class InvalidInputException2(message: String) : IllegalArgumentException(message)
