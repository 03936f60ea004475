/*
 * String helpers for MAC addresses and multi-line text.
 */
package com.starmicronics.stario10.internal.util

internal class MacAddressUtils {
    companion object {
        fun replaceLineBreaks(input: String, newValue: String): String {
            // CRLF is replaced first so it yields one newValue, not two.
            return input.replace("\r\n", newValue)
                .replace("\n", newValue)
                .replace("\r", newValue)
        }

        fun insertColons(macAddress: String): String {
            return macAddress.foldIndexed(StringBuilder()) { index, acc: StringBuilder, c: Char ->
                acc.apply {
                    // Puts a colon before each even index except the first, so "0011AABBCCDD"
                    // becomes "00:11:AA:BB:CC:DD".
                    if ((index % 2 == 0) && (index != 0)) append(":")
                    append(c)
                }
            }.toString()
        }

        fun normalizeMacAddress(macAddress: String?): String {
            return when {
                macAddress == null -> ""
                // Addresses that NetworkValidator accepts lose their colons and hyphens and are
                // uppercased; others pass through unchanged, and null becomes an empty string.
                NetworkValidator.isValidMacAddress(macAddress) -> macAddress.replace(":", "").replace("-", "").uppercase()
                else -> macAddress
            }
        }
    }
}
