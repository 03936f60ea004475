package unnamed

/**
 * The message is a non-null String and a cause is always required.
 */
abstract class MessageException3(
  override val message: String,
  cause: Throwable
) : BaseException(message, cause)
