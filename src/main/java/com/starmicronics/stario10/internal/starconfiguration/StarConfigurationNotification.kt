/*
 * Notification setting that kotlinx.serialization reads and writes as the lowercase strings none
 * and all.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StarConfigurationNotification {
    @SerialName("none")
    None,
    @SerialName("all")
    All
}
