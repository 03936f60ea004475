package unnamed

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.isSuccess
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

class NetworkMonitor(val connectivity: AppConfig) {
    val log = Logger.withTag("NetworkMonitor")

    val _healthStateView = MutableStateFlow(false)
    /**
     * Exposes the mutable flow itself, unlike healthStateFlow, which is read-only.
     */
    val healthState = _healthStateView

    val _healthState = MutableStateFlow(false)
    val healthStateFlow = _healthState.asStateFlow()
    val healthStateMutable = _healthState

    val networkClient: HttpClient = HttpClient(OkHttp)

    /** healthState under the name the ticket list's menu (ResetStateAction) uses: whether the app is to be online (Go offline clears it, Reconnect sets it). */
    @JvmField val ping = _healthStateView

    /** healthStateMutable under the name the ticket list's menu uses: cleared by Reconnect, so the health poll probes the server again. */
    @JvmField val isServer = _healthState

    suspend fun checkHealth() {
        // Only a failed probe writes the state. A success never sets it true here.
        if (!probeNetwork(true)) {
            _healthState.value = false
        }
    }

    suspend fun probeNetwork(logErrors: Boolean): Boolean {
        return try {
            // A timeout yields null, which counts as unhealthy.
            val response = withTimeoutOrNull(PollConfig.healthCheckTimeout) {
                networkClient.get(connectivity.supabaseHost + "/auth/v1/health") { header("apiKey", connectivity.supabaseKey) }
            }
            response?.status?.let { it.isSuccess() } ?: false
        } catch (e: Exception) {
            // Rethrows if this coroutine was cancelled, so cancellation is not reported as an
            // unhealthy network.
            currentCoroutineContext().ensureActive()
            if (logErrors) log.v(e) { "Error checking network health" }
            false
        }
    }
}
