package unnamed

import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.DisabledCameraId
import com.sydelio.core.model.IpCameraId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraViewModel(
    private val cameraRepository: CameraRepositoryImpl,
    private val sessionStore: AccountOptions,
    private val networkMonitor: SizedFileReader,
    private val scope: CoroutineScope,
    purpose: CameraPurpose
) : CloseableViewModel() {
    private val logger = Logger2.withTag("CameraViewModel")
    /**
     * Disabled until the repository lookup in init replaces it.
     */
    private val _state = MutableStateFlow(CameraState(DisabledCameraId))
    val state: StateFlow<CameraState> = _state.asStateFlow()

    init {
        CloseableUtils.scopeOf(this).launch {
            _state.value = CameraState(cameraRepository.cameraFor(purpose))
        }
    }

    /**
     * ConnectionError is returned for a non-IP camera and also when resolveConnection yields null,
     * since the elvis covers the whole when.
     */
    suspend fun resolveRemoteCamera() =
        when(val c = state.value.camera) {
            is IpCameraId -> {
                cameraRepository.resolveConnection(c, true)
            }
            else -> null
        } ?: ConnectionError("No remote camera specified")
}
