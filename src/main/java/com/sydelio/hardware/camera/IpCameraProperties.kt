package com.sydelio.hardware.camera

import kotlinx.serialization.Serializable

/**
 * Identifying properties of an IP camera.
 */
@Serializable
data class IpCameraProperties(
    val id: String,
    val friendlyName: String?,
    val address: String,
)
