package unnamed

import java.net.MulticastSocket

/** A discovery's socket, open while the discovery runs; [stop] ends it (CameraDiscoveryJob kind 1). */
class DiscoverySession(val socket: MulticastSocket) {
    fun stop() {
        socket.close()
    }
}
