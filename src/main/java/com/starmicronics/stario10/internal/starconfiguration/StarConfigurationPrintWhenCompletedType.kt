/*
 * Print-when-completed choice that kotlinx.serialization reads and writes as none or ascii.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class StarConfigurationPrintWhenCompletedType {
    @JsonNames("")
    @SerialName("none")
    None,
    @SerialName("ascii")
    Ascii
}
