/*
 * Sealed, serializable base type that kotlinx serialization encodes polymorphically by subclass.
 */
package com.sydelio.core.model

import kotlinx.serialization.Serializable

@Serializable
sealed class CameraId
