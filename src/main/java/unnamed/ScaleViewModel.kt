/*
 * Tracks the active scale and its camera from the settings stream and exposes scale readings as a
 * flow. The init collector keeps scale and cameraId in step with each settings emission, and
 * observeScale and fetchConnection read that state, so their results depend on whether settings
 * have arrived yet. observeScale runs a ScaleReader on the reader's own dispatcher and raises
 * connected the first time a Reconnecting state passes through.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.DisabledCameraId
import com.sydelio.core.model.IpCameraId
import com.sydelio.hardware.scale.ScaleReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class ScaleViewModel(
    private val cameraRepository: CameraRepositoryImpl,
    private val settingsStore: SettingsRepository,
    private val dispatchers: CameraInfoBase,
    private val scaleConfig: AccountKey
) : CloseableViewModel() {
    private val logger = Logger.withTag("ScaleViewModel")

    /**
     * Holds DisabledCameraId until settings yield a configured scale, and returns to it whenever
     * none is configured.
     */
    private val cameraIdState = MutableStateFlow<CameraId>(DisabledCameraId)
    val cameraId: StateFlow<CameraId> = cameraIdState.asStateFlow()

    private val connectedState = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    var scale: ScaleSettings? = null

    init {
        viewModelScope.launch {
            settingsStore.current().collect { settings ->
                val scales = settings.scales
                // The entry under scaleConfig wins if configured; otherwise the first configured
                // scale in map order, e.g. an unconfigured scaleConfig entry beside one configured
                // scale picks the latter; null when none qualify.
                scale = settings.scales[scaleConfig]?.takeIf { it.isConfigured } ?: scales.values.firstOrNull { it.isConfigured }
                // The camera is taken from settings only when a scale was chosen, so no scale
                // means the id falls back to disabled.
                val cameraId = scale?.let { settings.camera }
                this@ScaleViewModel.cameraIdState.update { cameraId ?: DisabledCameraId }
            }
        }
    }

    suspend fun fetchConnection(): Any {
        // Only an IpCameraId is resolved; a disabled or other id yields a ConnectionError value
        // rather than throwing.
        return (cameraId.value as? IpCameraId)?.let { cameraId ->
            logger.i { "getting connection for camera: $cameraId" }
            cameraRepository.resolveConnection(cameraId, true)
        } ?: ConnectionError("No remote camera specified")
    }

    fun observeScale(): Flow<Any> {
        var wasConnected = false
        // Snapshot of the current scale, so a later settings update does not change the reader
        // built here.
        val scale = scale
        val source: Flow<Any> = if (scale != null) {
            val delegate = ScaleReader(scale, dispatchers.dispatcher)
            flow { delegate.connect(this) }
                .catch { err ->
                    delegate.disconnect()
                    throw err
                }
                .flowOn(delegate.dispatcher)
        } else {
            flowOf(FailureDetail("Scale is not configured"))
        }
        // connected is set true at most once per returned flow, and nothing here sets it back to
        // false.
        return source.onEach { state ->
            if (!wasConnected && state is ScaleState.Reconnecting) {
                wasConnected = true
                this@ScaleViewModel.connectedState.update { true }
            }
        }
    }
}
