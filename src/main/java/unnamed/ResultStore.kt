package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Results one screen hands back to the screen below it, by key (the result class's name). A
 * result waits in its key's channel until the screen that listens for that key takes it.
 */
class ResultStore {
    private val channels = HashMap<String, Channel<Any?>>()

    fun put(result: Any?, key: String) {
        channel(key).trySend(result)
    }

    fun results(key: String): Flow<Any?> = channel(key).receiveAsFlow()

    private fun channel(key: String): Channel<Any?> = synchronized(channels) {
        channels.getOrPut(key) { Channel(Channel.BUFFERED) }
    }
}
