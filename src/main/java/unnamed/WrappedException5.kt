/*
 * An open Exception subclass that only passes its message and cause on.
 */
package unnamed

open class WrappedException5(message: String?, cause: Throwable?) : Exception(message, cause)
