package unnamed

import com.galtarex.onvifcamera.soap.Probe
import com.galtarex.onvifcamera.soap.ProbeBody
import com.galtarex.onvifcamera.soap.ProbeEnvelope
import com.galtarex.onvifcamera.soap.ProbeHeader
import com.galtarex.onvifcamera.soap.ProbeMatch
import com.sydelio.hardware.camera.IpCameraProperties
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * ONVIF cameras found on the network by WS-Discovery: the probe (soap/Discovery.kt's
 * ProbeEnvelope) is sent from a socket of this machine to the discovery address, again every few
 * seconds, and each answer read as the first commit's ProbeMatches (getProbeMatches); a device
 * that answered is a camera at the first of its addresses where an ONVIF device service answers,
 * named by its host name (the first commit's isDeviceReachable and queryDeviceString).
 */
object CameraDiscovery {
    /** The setting that points the discovery at another address (host:port) than WS-Discovery's multicast group. */
    const val ADDRESS_SETTING = "onvif_discovery_address"
    const val DEFAULT_ADDRESS = "239.255.255.250:3702"

    /** What is asked of a found device's addresses (CameraFlowCollector kind 5). */
    @JvmField
    val probe = AddressProbe()

    class AddressProbe {
        /** Whether an ONVIF device service answers at the address. */
        suspend fun isCamera(address: String): Boolean = OnvifSoapExchange.isDeviceReachable(address)

        /** The device's host name; null when it gives none. */
        suspend fun queryName(address: String): String? =
            try {
                OnvifSoapExchange.queryDeviceString(address)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
    }

    /** The cameras answering the probe sent to [target] ("host:port"), the list so far after each answer. */
    fun cameras(target: String): Flow<List<IpCameraProperties>> {
        // A device found is asked once; one whose addresses don't answer is asked again at its next answer.
        val cache = HashMap<String, IpCameraProperties>()
        return answers(target)
            .mapNotNull { packet -> deviceOf(packet)?.let { packet.address to it } }
            .runningFold(emptyMap<InetAddress, DiscoveredDevice>()) { devices, (address, device) -> devices + (address to device) }
            .map { devices ->
                devices.values.mapNotNull { device ->
                    cache[device.id] ?: device.addresses.firstOrNull { probe.isCamera(it) }?.let { address ->
                        IpCameraProperties(device.id, probe.queryName(address), address).also { cache[device.id] = it }
                    }
                }
            }
            .distinctUntilChanged()
    }

    /** The datagrams that come back to the probe's socket while the flow is collected. */
    private fun answers(target: String): Flow<DatagramPacket> = flow {
        val destination = InetSocketAddress(target.substringBeforeLast(':'), target.substringAfterLast(':').toInt())
        val session = DiscoverySession(MulticastSocket())
        // The receive loop looks up at cancellation once a second.
        session.socket.soTimeout = 1000
        try {
            MulticastListener(this, Announcer({ probePacket(destination) })).listen(session.socket)
        } finally {
            session.stop()
        }
    }.flowOn(Dispatchers.IO)

    private fun probePacket(destination: InetSocketAddress): DatagramPacket {
        val envelope = ProbeEnvelope(ProbeHeader("uuid:" + UUID.randomUUID()), ProbeBody(Probe()))
        val bytes = OnvifXml.create(EmptySerializersModule()).encodeToString(ProbeEnvelope.serializer(), envelope).toByteArray(Charsets.UTF_8)
        return DatagramPacket(bytes, bytes.size, destination)
    }

    /** The device an answer names, or null for a datagram that is no probe match. */
    private fun deviceOf(packet: DatagramPacket): DiscoveredDevice? {
        val text = String(packet.data, packet.offset, packet.length, Charsets.UTF_8)
        val match = try {
            OnvifSoapResponsesKt.getProbeMatches(text).firstOrNull() as ProbeMatch?
        } catch (e: SoapResponseException) {
            null
        } ?: return null
        val addresses = match.xAddrs.orEmpty().trim().split(OnvifSoapResponsesKt.whitespaceRegex).filter { it.isNotEmpty() }
        val id = match.endpointReference?.address ?: addresses.firstOrNull() ?: return null
        return DiscoveredDevice(id, addresses)
    }
}
