/*
 * Identifies an IP camera as a kind of CameraId, keyed by a UUID.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.uuid.Uuid as UuidValue
import kotlin.uuid.Uuid.Companion.random as randomUuid

/**
 * Omitting uuid draws a fresh random one, so each such instance differs.
 */
@Serializable
@SerialName("IpCameraId")
data class IpCameraId(val uuid: UuidValue = randomUuid()) : CameraId()
