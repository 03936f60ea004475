/*
 * IllegalStateException subtype that adds nothing beyond its message.
 */
package unnamed

class UnexpectedStateException(s: String) : IllegalStateException(s)
