/*
 * Identifies a scanner by device id, serialized with the "wia" type discriminator.
 */
package com.sydelio.hardware.scanner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wia")
data class WiaScannerId(
    val deviceId: String,
    override val name: String
): ScannerId()
