/*
 * An IOException that carries a message and the cause of a failed load.
 */
package unnamed

import java.io.IOException

class DataLoadException(
    message: String,
    cause: Throwable,
) : IOException(message, cause)
