/*
 * An IOException that wraps a cause and takes its message, if any.
 */
package unnamed

import java.io.IOException

private open class WrappedCauseIOException(cause: Throwable?) : IOException(cause?.message, cause)
