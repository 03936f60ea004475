/*
 * Records which connection interfaces a printer reports, with one Boolean flag per interface, all
 * false by default. The string constructor sets flags from a comma-separated list, and hasUsb and
 * hasAnyInterface summarise the flags.
 */
package com.starmicronics.stario10.internal.commandparser

data class MountedInterfaces(
    var hasUsbB: Boolean = false,
    var hasUsbA_mfi: Boolean = false,
    var hasUsbA_aoa: Boolean = false,
    var hasUsbC: Boolean = false,
    var hasUsbC_mfi: Boolean = false,
    var hasUsbC_aoa: Boolean = false,
    var hasUsbC_cdc: Boolean = false,
    var hasBluetooth: Boolean = false,
    var hasBluetoothNoMfi: Boolean = false,
    var hasBle: Boolean = false,
    var hasEthernet: Boolean = false,
    var hasWirelessLan: Boolean = false,
) {
    /**
     * Tokens must match exactly, with no trimming or case folding. Unknown tokens are ignored, and
     * a repeated token just sets its flag again.
     */
    constructor(interfaceString: String): this() {
        interfaceString.split(",").forEach { value ->
            when (value) {
                "USB-B" -> this.hasUsbB = true
                "USB-A" -> this.hasUsbA_mfi = true
                "USB-A-AOA" -> this.hasUsbA_aoa = true
                "USB-C" -> this.hasUsbC = true
                "USB-C-I" -> this.hasUsbC_mfi = true
                "USB-C-AOA" -> this.hasUsbC_aoa = true
                "USB-C-CDC" -> this.hasUsbC_cdc = true
                "BT-I" -> this.hasBluetooth = true
                "BT" -> this.hasBluetoothNoMfi = true
                "BLE" -> this.hasBle = true
                "ETHERNET" -> this.hasEthernet = true
                "WLAN" -> this.hasWirelessLan = true
            }
        }
    }

    fun hasUsb(): Boolean {
        // hasUsbA_mfi, hasUsbC_mfi and hasUsbC_cdc are not counted here.
        return (this.hasUsbB || this.hasUsbA_aoa || this.hasUsbC || this.hasUsbC_aoa)
    }

    fun hasAnyInterface(): Boolean {
        // Uses data-class equality against an all-false instance, so any single true flag makes
        // this true.
        return (this != MountedInterfaces())
    }

}
