/*
 * Abstract unchecked exception that passes its message and cause straight to RuntimeException.
 */
package unnamed

abstract class AppRuntimeException(msg: String?, cause: Throwable?) : RuntimeException(msg, cause)
