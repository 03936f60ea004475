/*
 * Base exception with a fixed message, typed as a zero-length MalformedInputException.
 */
package unnamed

import java.nio.charset.MalformedInputException

abstract class FixedMessageException(
    final override val message: String,
) : MalformedInputException(0)
