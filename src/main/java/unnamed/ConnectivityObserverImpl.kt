/*
 * Keeps a Boolean flow of whether Android's default network has internet capability. The value is
 * read from the active network at construction, and the registered default-network callback then
 * overwrites it when a network appears, when its capabilities change and when it is lost.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Android's connectivity manager watched: [state] is true while the default network reaches the internet. */
class ConnectivityObserverImpl(context: Context) : ConnectivityObserver {
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!
    /**
     * Seeded before the callback exists, so readers see a value at once; no active network gives
     * false.
     */
    private val connected = MutableStateFlow(isConnected(manager.activeNetwork))

    @JvmField
    val state: StateFlow<Boolean> = connected

    init {
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.value = isConnected(network)
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Reads the capabilities the callback hands over instead of querying the manager
                // again.
                connected.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            override fun onLost(network: Network) {
                connected.value = false
            }
        })
    }

    /**
     * False when the network is null or the manager returns no capabilities for it.
     */
    private fun isConnected(network: Network?): Boolean =
        network != null && manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
