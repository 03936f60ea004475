/*
 * An open IOException subtype requiring both a message and a cause.
 */
package unnamed

import java.io.IOException

open class IoWrapperException(message: String, cause: Throwable) : IOException(message, cause)
