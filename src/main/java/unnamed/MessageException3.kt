/*
 * Base for serialization errors that always carry a message and a cause.
 */
package unnamed

import kotlinx.serialization.SerializationException

abstract class MessageException3(
  override val message: String,
  cause: Throwable
) : SerializationException(message, cause)
