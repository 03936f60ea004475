package unnamed

import com.sydelio.core.model.NetworkStatus

/**
 * The ticket list's network status from the health view, the back end's reachability and whether
 * the subscriptions are refreshing.
 */
object TicketFlagsCombiner : suspend (Boolean, Boolean, Boolean) -> NetworkStatus {
    override suspend fun invoke(healthy: Boolean, reachable: Boolean, refreshing: Boolean): NetworkStatus = when {
        refreshing -> NetworkStatus.CONNECTING
        !reachable -> NetworkStatus.OFFLINE
        healthy -> NetworkStatus.CONNECTED
        else -> NetworkStatus.DISCONNECTED
    }
}
