/*
 * Each check matches the whole string against one pattern; null never passes.
 */
package com.starmicronics.stario10.internal.util

/**
 * Checks the text forms of network identifiers a printer can be named by.
 */
internal object NetworkValidator {
    private val ipv4 = Regex("^((25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9]?[0-9])$")
    /**
     * Labels of 1 to 63 letters, digits or hyphens, not starting or ending with a hyphen, and 253
     * characters at most in all. An all-digit IPv4 address also passes.
     */
    private val hostName = Regex("^(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*$")
    /**
     * Six hex pairs with a colon, a hyphen or nothing between them, chosen separately for each
     * gap, so mixed separators pass.
     */
    private val macAddress = Regex("^[0-9A-Fa-f]{2}([:-]?[0-9A-Fa-f]{2}){5}$")

    fun isIpAddress(value: String?): Boolean = value != null && ipv4.matches(value)

    fun isHostName(value: String?): Boolean = value != null && hostName.matches(value)

    fun isValidMacAddress(value: String?): Boolean = value != null && macAddress.matches(value)
}
