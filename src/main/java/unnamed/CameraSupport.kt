package unnamed

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.sydelio.core.model.CameraId
import com.sydelio.hardware.camera.IPCameraSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** What the camera screen shows: the camera its purpose takes pictures with (CameraViewModel). */
data class CameraState(val camera: CameraId)

/** A camera lookup's outcome: the address or URL found, or why none was. */
sealed interface SnapshotResult

data class SuccessResult2(val value: String) : SnapshotResult

data class ErrorResult2(val message: String) : SnapshotResult

/** Why an IP camera could not be reached (CameraRepositoryImpl, CameraViewModel). */
data class ConnectionError(val message: String, val cause: Throwable? = null)

/** The app's shared logger (kermit's default one) under the code's name. */
val Logger.Companion.shared: Logger get() = Logger

fun Logger.forTag(tag: String): Logger = withTag(tag)

/** A stored IP camera's row as the camera settings' model. */
fun toCameraSettings(entity: CameraSettingsEntity): IPCameraSettings =
    IPCameraSettings(entity.id, entity.name, entity.serviceType, entity.serviceName, entity.previewUrl, entity.captureUrl, entity.username, entity.password)

/**
 * The lookups CameraRepositoryImpl makes for an IP camera whose addresses can't be used as stored:
 * the camera's device address (as entered in the camera settings; ONVIF discovery by service
 * name is not in the build), and its stream and snapshot URLs from the device's first media
 * profile over ONVIF.
 */
class SnapshotContext(private val cameras: CameraConfig2, @JvmField val io: CoroutineDispatcher = Dispatchers.IO) {
    fun getCameraAddress(camera: IPCameraSettings): SnapshotResult =
        cameras.getBlockingCameraSettings(camera.id)?.address?.let { SuccessResult2(it) }
            ?: ErrorResult2("no device address stored for ${camera.serviceName ?: camera.name}")

    suspend fun loadSnapshotUrl(address: String, username: String?, password: String?): SnapshotResult =
        profileUri(address, username, password) { client, profile -> client.getSnapshotUri(profile) }

    suspend fun loadStreamingUrl(address: String, username: String?, password: String?): SnapshotResult =
        profileUri(address, username, password) { client, profile -> client.getStreamUri(profile) }

    private suspend fun profileUri(address: String, username: String?, password: String?, uri: suspend (OnvifMediaClient, MediaProfile) -> String): SnapshotResult =
        try {
            val url = if (address.contains("://")) address else "http://$address/onvif/device_service"
            OnvifSoapExchange.connect(url, username, password, null).use { client ->
                val profile = client.getProfiles().firstOrNull()
                if (profile == null) ErrorResult2("The camera has no media profile") else SuccessResult2(uri(client, profile))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult2(e.message ?: e.toString())
        }
}

/** A view model's own scope under the code's name (cancelled when the view model is cleared). */
object CloseableUtils {
    @JvmStatic
    fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

/** A camera's device address (a URL, or host and port) as CameraRepositoryImpl puts it into its URLs. */
class DeviceAddress(private val uri: java.net.URI) {
    fun host(): String = uri.host
}

/** The address helpers CameraRepositoryImpl names. */
object SingleResourceUtil {
    /** The address as a URL; a bare host (and port) is read as http. */
    @JvmStatic
    fun parse(address: String): DeviceAddress = DeviceAddress(java.net.URI(if (address.contains("://")) address else "http://$address"))

    /** The host as it stands in a URL: an IPv6 address in brackets. */
    @JvmStatic
    fun formatHost(host: String): String = if (host.contains(':') && !host.startsWith("[")) "[$host]" else host
}
