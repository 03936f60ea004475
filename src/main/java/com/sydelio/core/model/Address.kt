package com.sydelio.core.model

import kotlinx.serialization.Serializable

/**
 * Postal address
 */
@Serializable
public data class Address(
    val address1: String?,
    val address2: String?,
    val town: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,
) {
    /**
     * All fields null; address3 then returns null.
     */
    constructor() : this(null, null, null, null, null, null)

    /**
     * [town], [region], and [postcode] concatenated for usage as the third line of
     * an address, or null when all of them are blank.
     */
    public fun address3(): String? {
        val result: StringBuilder = StringBuilder()
        // Null and blank parts are skipped entirely.
        town?.takeUnless(String?::isNullOrBlank)?.also { result.append(town) }
        region?.takeUnless(String?::isNullOrBlank)?.also {
            // Separators go in only after earlier text: blank town, region "Kent", postcode "CT1"
            // gives "Kent CT1".
            if (!result.isNullOrBlank()) result.append(", ")
            result.append(region)
        }
        postcode?.takeUnless(String?::isNullOrBlank)?.also {
            if (!result.isNullOrBlank()) result.append(" ")
            result.append(postcode)
        }
        return result.takeUnless(CharSequence?::isNullOrBlank)?.toString()
    }

    companion object {
    }
}
