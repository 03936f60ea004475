/*
 * Holds which interface and device to connect to; identifier defaults to the FIRST_FOUND_DEVICE
 * marker, and toString lists all three fields as name-value pairs.
 */
package com.starmicronics.stario10

/**
 * Connection settings
 */
data class StarConnectionSettings (
    var interfaceType: InterfaceType,
    var identifier: String = FIRST_FOUND_DEVICE,
    var autoSwitchInterface: Boolean = true
) {
    companion object {
        const val FIRST_FOUND_DEVICE = "FirstFoundDevice__DefinedByStar"
    }

    override fun toString(): String {
        return "interfaceType : $interfaceType, identifier : $identifier, autoSwitchInterface : $autoSwitchInterface"
    }
}
