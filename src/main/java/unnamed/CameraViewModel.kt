package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.DisabledCameraId
import com.sydelio.core.model.IpCameraId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraViewModel(
    internal val cameraRepository: CameraRepositoryImpl,
    private val sessionStore: AccountOptions,
    private val networkMonitor: SizedFileReader,
    private val scope: CoroutineScope,
    purpose: CameraPurpose
) : CloseableViewModel() {
    private val logger = Logger.withTag("CameraViewModel")
    /**
     * Disabled until the repository lookup in init replaces it.
     */
    internal val _state = MutableStateFlow(CameraState(DisabledCameraId))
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

    private val mutableMessage = MutableStateFlow<String?>(null)

    /** Why the last picture could not be taken, if it could not. */
    val message: StateFlow<String?> = mutableMessage.asStateFlow()

    /** True while a picture is being taken. */
    val busy = MutableStateFlow(false)

    /**
     * Takes the IP camera's snapshot (CameraConnection over the camera's snapshot URL) into a new
     * JPEG file and hands its path to [onTaken].
     */
    fun takeRemotePicture(onTaken: suspend (String) -> Unit) {
        if (busy.value) return
        busy.value = true
        mutableMessage.value = null
        CloseableUtils.scopeOf(this).launch {
            try {
                // The camera's row is read blocking (Room refuses that on the main thread).
                when (val connection = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { resolveRemoteCamera() }) {
                    is CameraConnection -> connection.use {
                        when (val result = it.fetchSnapshot()) {
                            is SuccessBytes -> {
                                val file = java.io.File.createTempFile("camera", ".jpg")
                                file.writeBytes(result.data)
                                onTaken(file.path)
                            }
                            is ErrorResult3 -> mutableMessage.value = result.message
                        }
                    }
                    is ConnectionError -> mutableMessage.value = connection.message
                }
            } catch (e: java.io.IOException) {
                logger.w(e) { "The picture could not be stored" }
                mutableMessage.value = "The picture could not be stored"
            } finally {
                busy.value = false
            }
        }
    }

    /** A picture the device camera could not take. */
    fun deviceCaptureFailed(reason: String) {
        mutableMessage.value = reason
    }
}
