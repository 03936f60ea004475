/*
 * Self-test options with the same seven serial names as ConfigurationSelftestAfterWriting, but
 * declared as a separate type, so the two cannot be used interchangeably.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FirmwaresSelftestAfterWriting {
    @SerialName("none")
    None,
    @SerialName("all")
    All,
    @SerialName("msw")
    Msw,
    @SerialName("bluetooth")
    Bluetooth,
    @SerialName("network")
    Network,
    @SerialName("printer")
    Printer,
    @SerialName("version")
    Version
}
