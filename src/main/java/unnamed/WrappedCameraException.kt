/*
 * Wraps any Throwable in an Exception, keeping it as the cause.
 */
package unnamed

class WrappedCameraException(e: Throwable): Exception(e)
