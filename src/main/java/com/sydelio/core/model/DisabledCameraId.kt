/*
 * Data-free singleton CameraId, serialized under the name DisabledCameraId.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DisabledCameraId")
data object DisabledCameraId : CameraId()
