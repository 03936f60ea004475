/*
 * Self-test options that are serialized under the lowercase names from each @SerialName, such as
 * none, all, msw or version, so renaming a constant leaves its serialized form unchanged.
 */
package com.starmicronics.stario10.internal.starconfiguration.configurations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConfigurationSelftestAfterWriting {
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
