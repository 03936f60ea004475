package unnamed

import com.sydelio.core.model.NetworkStatus
import com.sydelio.ui.common.status.ConnectionStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class UiHelpersTest {
    /** The ticket list's connection status (its loading strip shows for LOADING): offline first, then sign-in, then the link, then a running load. */
    @Test
    fun connectionStatusRanksOfflineThenSignInThenLinkThenLoading() {
        assertEquals(ConnectionStatus.OFFLINE, UiHelpers.toConnectionStatus(NetworkStatus.OFFLINE, false, true))
        assertEquals(ConnectionStatus.UNAUTHENTICATED, UiHelpers.toConnectionStatus(NetworkStatus.CONNECTED, false, true))
        assertEquals(ConnectionStatus.DISCONNECTED, UiHelpers.toConnectionStatus(NetworkStatus.DISCONNECTED, true, true))
        assertEquals(ConnectionStatus.LOADING, UiHelpers.toConnectionStatus(NetworkStatus.CONNECTING, true, true))
        assertEquals(ConnectionStatus.CONNECTED, UiHelpers.toConnectionStatus(NetworkStatus.CONNECTED, true, false))
        assertEquals(ConnectionStatus.CONNECTING, UiHelpers.toConnectionStatus(NetworkStatus.CONNECTING, true, false))
    }
}
