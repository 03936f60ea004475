/*
 * Holds firmware details for one printer and flattens them into a string-keyed map.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

class PrinterFirmwareInfo(
    val model: String,
    val connectedInterface: Int?,
    val currentVersion: String,
    val updateVersion: String,
    val productSerialNumber: String
) {

    fun toMap(): MutableMap<String, Any> {
        val dict = mutableMapOf<String, Any>()

        dict["model"] = model
        // The key is left out entirely when connectedInterface is null, because the map's values
        // are non-null Any.
        if (connectedInterface != null) {
            dict["connectedInterface"] = connectedInterface
        }
        dict["currentVersion"] = currentVersion
        dict["updateVersion"] = updateVersion
        dict["productSerialNumber"] = productSerialNumber

        return dict
    }

}
