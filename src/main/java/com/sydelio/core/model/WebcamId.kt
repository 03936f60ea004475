/*
 * A camera identifier built from a device string, serialized under the name WebcamId.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WebcamId")
data class WebcamId(val deviceId: String) : CameraId()
