/*
 * Closing posts one Unit on an unbuffered channel without suspending.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class EventChannelHolder(val owner: EventHost) : EventHandle {
    val events = Channel<Unit>()

    override fun close() {
        events.trySend(Unit)
    }
}
