package unnamed

import java.net.DatagramPacket
import java.net.MulticastSocket
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * WS-Discovery's listener (SwitchableSuspendLambda kind 15 calls [listen]): on the socket, the
 * announcer's probe is sent and sent again, and each datagram that comes back is handed to the
 * collector, until the caller is cancelled. Both run as the first commit's SessionAction kind 3.
 */
class MulticastListener(private val collector: FlowCollector<DatagramPacket>, private val announcer: Announcer) {
    suspend fun listen(socket: MulticastSocket) {
        coroutineScope { SessionAction(socket, null, collector, announcer, 3).invoke(this) }
    }
}
