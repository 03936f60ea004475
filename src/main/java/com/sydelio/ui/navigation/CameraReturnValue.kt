package com.sydelio.ui.navigation

import kotlinx.serialization.Serializable

/**
 * Value returned by the camera screen to the caller screen.
 *
 * @property key Optional caller-supplied identifier.
 * @property path File path of the captured image.
 */
@Serializable
data class CameraReturnValue(
    val key: String?,
    val path: String,
)
