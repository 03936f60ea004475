/*
 * CameraId that selects a device camera by position, serialized as DeviceCameraId.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DeviceCameraId")
data class DeviceCameraId(val position: DeviceCameraPosition) : CameraId()
