package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Forwards everything sent into a rendezvous channel to the collector, then stops the producer.
internal suspend fun CoroutineScope.ChannelBridgeCollector(collector: FlowCollector<Any?>, source: suspend (Any?) -> Unit) {
    // Capacity 0 is a rendezvous channel: each send waits until the loop below takes the item.
    val channel = Channel<Any?>(0)
    val job = launch(block = ChannelForwarder(channel, source as Function2<Any?, Any?, Any?>, null) as suspend CoroutineScope.() -> Unit)
    for (item in channel) {
        collector.emit(item)
    }
    // Reached once the channel is closed.
    job.cancel()
}
