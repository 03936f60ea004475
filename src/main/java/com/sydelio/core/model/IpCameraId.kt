package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.UuidValue
import unnamed.randomUuid

/**
 * The serial name stays "IpCameraId" even if the class is renamed; a missing uuid gets a fresh
 * random value.
 */
@Serializable
@SerialName("IpCameraId")
data class IpCameraId(val uuid: UuidValue = randomUuid()) : CameraId()
