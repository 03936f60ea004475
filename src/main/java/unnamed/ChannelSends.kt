package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Java's way to offer an element to a channel without suspending: SendChannel.trySend returns a
 * value class, so its JVM name is mangled and Java cannot call it. True when the element was sent.
 */
object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
