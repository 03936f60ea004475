/*
 * File kind for a firmware entry, which kotlinx.serialization writes and reads as firmware or
 * font.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FirmwaresFileType {
    @SerialName("firmware")
    Firmware,
    @SerialName("font")
    Font
}
