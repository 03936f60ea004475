/*
 * Print option values serialized as none or ascii, with no alternative names accepted when
 * decoding.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FirmwaresPrintType {
    @SerialName("none")
    None,
    @SerialName("ascii")
    Ascii
}
