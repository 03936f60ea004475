package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

class NetworkMonitor(val connectivity: AppConfig) {
    val log = Logger2.named("NetworkMonitor")

    val _healthStateView = MutableStateFlow(false)
    /**
     * Exposes the mutable flow itself, unlike healthStateFlow, which is read-only.
     */
    val healthState = _healthStateView

    val _healthState = MutableStateFlow(false)
    val healthStateFlow = _healthState.asStateFlow()

    val networkClient: um4

    init {
        // Ensure the engine factory is initialized before the client is built.
        EngineProvider.factory.value
        val config = ClientConfig()
        val engineConfig = EngineConfig()
        engineConfig.setup = EngineDefaults(13)
        config.engineBlock(engineConfig)
        networkClient = um4(Engine(engineConfig), config, true)
    }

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
                NetworkMonitorLambda(this@NetworkMonitor, 1)
            } as HealthResponse?
            response?.getVersion()?.let { ModuleScope.isSuccessful(it) } ?: false
        } catch (e: Exception) {
            // Rethrows if this coroutine was cancelled, so cancellation is not reported as an
            // unhealthy network.
            currentCoroutineContext().ensureActive()
            if (logErrors) log.v(e) { "Error checking network health" }
            false
        }
    }
}
