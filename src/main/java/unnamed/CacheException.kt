/*
 * Exception type that passes its message and underlying cause straight to WrappedException5.
 */
package unnamed

class CacheException(message: String, cause: Throwable) : WrappedException5(message, cause)
