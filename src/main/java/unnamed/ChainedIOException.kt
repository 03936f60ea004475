/*
 * An IOException that carries both a message and a cause.
 */
package unnamed

import java.io.IOException

class ChainedIOException(s: String, throwable: Throwable) : IOException(s, throwable)
