/*
 * Wraps a firmware version string, parses it into integer parts once at construction, and orders
 * versions part by part. Strings that are not digit groups joined by dots parse to [-1, -1], so
 * they sort below any well-formed version.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import java.util.regex.Pattern

internal class FirmwareVersion(val version: String) : Comparable<FirmwareVersion> {

    private val parts = parseParts(version)

    /**
     * Accepts only forms like "1.05" or "9.9", meaning a digit from 1 to 9, a dot, then one or two
     * digits. Parsing does not depend on this check.
     */
    fun isValid(): Boolean = Pattern.compile("^[1-9]\\.[0-9]{1,2}$").matcher(version).find()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass.name != other.javaClass.name) return false
        return compareTo(other as FirmwareVersion) == 0
    }

    override fun hashCode(): Int {
        // Trailing zeros are dropped so that versions equal under compareTo, such as "1.2" and
        // "1.2.0", hash the same.
        val result = parts.dropLastWhile { it == 0 }.hashCode()
        return result
    }

    override operator fun compareTo(other: FirmwareVersion): Int {
        val length = maxOf(this.parts.size, other.parts.size)

        // Missing parts count as 0, so "1.2" equals "1.2.0"
        for (i in 0 until length) {
            val left = if (i < this.parts.size) this.parts[i] else 0
            val right = if (i < other.parts.size) other.parts[i] else 0
            // Parts are compared as numbers, so "1.10" against "1.9" compares 10 with 9 and
            // returns 1.
            when {
                left < right -> return -1
                left > right -> return 1
            }
        }

        return 0
    }

    private fun parseParts(versionStr: String): List<Int> {
        val pattern = Pattern.compile("[0-9]+(\\.[0-9]+)+")
        // At least one dot is required, so "1" on its own falls through to the sentinel.
        if (pattern.matcher(versionStr).matches()) {
            return version.split(".").map { it.toInt() }
        }
        return listOf(-1, -1)
    }

}
