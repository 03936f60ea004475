/*
 * An IllegalStateException subtype that carries only a message.
 */
package unnamed

class CoroutineStateException(message: String) : IllegalStateException(message)
