package com.sydelio.hardware.scanner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "escl" serial name tags encoded ids, so renaming it stops previously saved ids from
 * decoding.
 */
@Serializable
@SerialName("escl")
data class EsclScannerId(
    val uuid: String?,
    override val name: String,
    val baseUrl: String,
    val certificatePin: String? = null
): ScannerId() {
    // HTTPS URLs are always allowed; plain URLs only when the scanner is neither pinned nor reached over HTTPS.
    fun mayUse(url: String) : Boolean {
        return url.startsWith("https://") || (certificatePin == null && !baseUrl.startsWith("https://"))
    }
}
