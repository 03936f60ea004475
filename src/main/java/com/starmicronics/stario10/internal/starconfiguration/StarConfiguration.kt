package com.starmicronics.stario10.internal.starconfiguration

import com.starmicronics.stario10.internal.starconfiguration.configurations.ConfigurationSettings
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwaresSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A Star configuration document as the printer reads and writes it (JSON). The interface section
 * is kept as it came, so a configuration written back carries it unchanged.
 */
@Serializable
internal data class StarConfiguration(
    val type: String = "star_configuration",
    @SerialName("interface")
    val interface_: JsonElement? = null,
    val firmwares: List<FirmwaresSettings>? = null,
    val update: List<ConfigurationSettings>? = null,
)
