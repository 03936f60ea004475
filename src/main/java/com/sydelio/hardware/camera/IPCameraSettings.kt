package com.sydelio.hardware.camera

import com.sydelio.core.model.IpCameraId
import kotlinx.serialization.Serializable

/**
 * Saved connection settings of an IP camera.
 *
 * @property password Serialized as plain text together with the other settings.
 */
@Serializable
data class IPCameraSettings(
    val id: IpCameraId,
    val name: String,
    val serviceType: String?,
    val serviceName: String?,
    val streamUrl: String?,
    val snapshotUrl: String?,
    val username: String?,
    val password: String?,
)
