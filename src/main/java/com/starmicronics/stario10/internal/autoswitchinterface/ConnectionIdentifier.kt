/*
 * Holds one printer's identity: an identifier the caller chooses, plus up to five hardware
 * addresses, each of which may be null. Records are compared one field at a time through the
 * private matches function, which rejects null and the UNAVAILABLE_FORMAT placeholder, so
 * placeholders never count as a match. Because comparison is exact string equality, addresses
 * should go through normalizeAddresses before two records are compared.
 */
package com.starmicronics.stario10.internal.autoswitchinterface

import com.starmicronics.stario10.internal.util.MacAddressUtils

internal class ConnectionIdentifier {
    var specifiedIdentifier: String? = null

    var macAddress: String? = null
    var wlanMacAddress: String? = null
    var bluetoothAddress: String? = null
    var bluetoothLEAddress: String? = null
    var usbSerialNumber: String? = null

    /**
     * The placeholder counts as present, so a record filled by fillMissingWithUnavailable is
     * complete once specifiedIdentifier is set.
     */
    fun isComplete(): Boolean {
        return specifiedIdentifier != null
                && macAddress != null && wlanMacAddress != null
                && bluetoothAddress != null && bluetoothLEAddress != null
                && usbSerialNumber != null
    }

    /**
     * Returns true if at least one of the five address pairs matches and ignores
     * specifiedIdentifier. For example, a shared bluetoothAddress with different macAddress values
     * still gives true.
     */
    fun matchesAnyAddress(information: ConnectionIdentifier): Boolean {
        return (Companion.matches(macAddress, information.macAddress)
                || Companion.matches(wlanMacAddress, information.wlanMacAddress)
                || Companion.matches(bluetoothAddress, information.bluetoothAddress)
                || Companion.matches(bluetoothLEAddress, information.bluetoothLEAddress)
                || Companion.matches(usbSerialNumber, information.usbSerialNumber))
    }

    fun matchesSpecifiedIdentifier(information: ConnectionIdentifier): Boolean {
        return Companion.matches(specifiedIdentifier, information.specifiedIdentifier)
    }

    /**
     * Rewrites only the four MAC-style fields; usbSerialNumber and specifiedIdentifier are left as
     * they are.
     */
    fun normalizeAddresses() {
        macAddress?.let { macAddress = MacAddressUtils.normalizeMacAddress(it) }
        wlanMacAddress?.let { wlanMacAddress = MacAddressUtils.normalizeMacAddress(it) }
        bluetoothAddress?.let { bluetoothAddress = MacAddressUtils.normalizeMacAddress(it) }
        bluetoothLEAddress?.let { bluetoothLEAddress = MacAddressUtils.normalizeMacAddress(it) }
    }

    companion object {
        const val UNAVAILABLE_FORMAT = "Unavailable__DefinedByStar"

        /**
         * The match is exact and case-sensitive. Two nulls give false, and two equal
         * UNAVAILABLE_FORMAT values also give false.
         */
        private fun matches(identifier1: String?, identifier2: String?): Boolean {
            return identifier1 != null
                    && identifier2 != null
                    && identifier1 == identifier2
                    && identifier1 != UNAVAILABLE_FORMAT
                    && identifier2 != UNAVAILABLE_FORMAT
        }
    }
}
