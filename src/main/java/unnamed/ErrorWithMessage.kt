/*
 * Serialization failure carrying only the given message text.
 */
package unnamed

import kotlinx.serialization.SerializationException

class ErrorWithMessage(s: String) : SerializationException(s)
