/*
 * Closing offers a single Unit on its channel without suspending.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

public class ChannelCloseable : ResourceCloser2 {

  public val channel: Channel<Unit> = Channel()

  override fun close() {
    channel.trySend(Unit)
  }
}
