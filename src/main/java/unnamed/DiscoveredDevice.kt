package unnamed

/**
 * A device that answered the WS-Discovery probe (CameraFlowCollector kind 5, CameraDiscoveryJob
 * kind 5): its endpoint's id and the device service addresses it gave (its XAddrs).
 */
data class DiscoveredDevice(val id: String, val addresses: List<String>)
