/*
 * Internal, subclassable IllegalStateException carrying a message for initialization failures.
 */
package unnamed

internal open class InitializationException(message: String) : IllegalStateException(message)
