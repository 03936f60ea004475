/*
 * Subclasses IllegalArgumentException and passes its message straight to the parent constructor.
 */
package unnamed

public class InvalidInputException(message: String) : IllegalArgumentException(message)
