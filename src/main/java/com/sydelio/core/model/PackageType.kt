/*
 * Enumerates the package kinds a shipment can use.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each constant is encoded as its lowercase SerialName, not its Kotlin name.
 */
@Serializable
enum class PackageType {
    @SerialName("box")       BOX,
    @SerialName("bale")      BALE,
    @SerialName("trailer")   TRAILER,
    @SerialName("container") CONTAINER,
}
