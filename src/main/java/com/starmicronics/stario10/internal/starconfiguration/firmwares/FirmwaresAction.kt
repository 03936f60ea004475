/*
 * Firmware action values, serialized as upgrade or force through their @SerialName strings.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FirmwaresAction {
    @SerialName("upgrade")
    Upgrade,
    @SerialName("force")
    Force
}
