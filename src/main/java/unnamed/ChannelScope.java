/*
 * Combines a coroutine scope and a send channel into one type, adding no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ChannelScope extends CoroutineScope, SendChannel {
}
