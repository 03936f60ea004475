package unnamed

import com.sydelio.core.model.IpCameraId

/**
 * A row of the persistent `camera_settings` table.
 */
data class CameraSettingsEntity(
    @JvmField val id: IpCameraId,
    @JvmField val name: String,
    @JvmField val serviceType: String?,
    @JvmField val serviceName: String?,
    @JvmField val address: String?,
    @JvmField val captureUrl: String?,
    @JvmField val previewUrl: String?,
    @JvmField val username: String?,
    @JvmField val password: String?,
)
