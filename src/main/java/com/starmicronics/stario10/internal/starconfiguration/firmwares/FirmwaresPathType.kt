/*
 * Path kind values, encoded as url, path, cloud or internal_file, so the Kotlin name InternalFile
 * maps to a snake_case serial name.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FirmwaresPathType {
    @SerialName("url")
    Url,
    @SerialName("path")
    Path,
    @SerialName("cloud")
    Cloud,
    @SerialName("internal_file")
    InternalFile
}
