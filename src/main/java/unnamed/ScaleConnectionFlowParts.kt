package unnamed

import com.sydelio.core.model.ScaleProtocol
import java.io.Closeable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// What ScaleConnectionFlow (the first commit's body of ScaleReader's reading flow) calls and the
// build held nowhere.

/**
 * What a scale read emits (ScaleConnectionFlow): its progress (Querying, Reconnecting, a terminal
 * Error), then each reading (ScaleReading: a weight or a refused reading).
 */
interface ScaleState {
    object Querying : ScaleState {
        override fun toString() = "Querying"
    }

    object Reconnecting : ScaleState {
        override fun toString() = "Reconnecting"
    }

    data class Error(val message: String) : ScaleState
}

/**
 * How ScaleConnectionFlow talks to the scale: the protocol stages a connection speaks (the
 * configured protocol, read by ScaleReader.collectWeights) and how long one socket connect may
 * take (ScaleResourceScope.connectWithRetries).
 */
class ConnectionPlan(val stages: List<ScaleProtocol>, val connectTimeout: Duration)

/**
 * The sockets one scale read opens (ScaleConnectionFlow): [connectWithRetries] connects to the
 * scale, each try bounded by connectTimeout, trying again after retryDelay until it succeeds (the
 * caller bounds it); [close] closes each one still open.
 */
class ScaleResourceScope(private val dispatcher: CoroutineDispatcher) : Closeable {
    private val opened = mutableListOf<Socket>()

    suspend fun connectWithRetries(config: ScaleSettings, server: String, connectTimeout: Duration, retryDelay: Duration): Socket {
        while (true) {
            val socket = Socket()
            synchronized(opened) { opened += socket }
            try {
                withContext(dispatcher) { socket.connect(InetSocketAddress(server, config.port), connectTimeout.inWholeMilliseconds.toInt()) }
                return socket
            } catch (e: IOException) {
                socket.close()
                delay(retryDelay)
            }
        }
    }

    override fun close() {
        synchronized(opened) { opened.forEach { it.close() } }
    }
}

/** The scale's name in the reading flow's log: its host. */
val ScaleSettings.name: String get() = hostname

/** The protocol stages a connection to the scale speaks: its configured protocol. */
val ScaleSettings.connectionStages: List<ScaleProtocol> get() = listOf(protocol)

/** The server a reading connects to first: the scale settings name one. */
fun ScaleSettings.first(): ScaleSettings = this
