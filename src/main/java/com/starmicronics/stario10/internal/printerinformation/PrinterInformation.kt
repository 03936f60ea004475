package com.starmicronics.stario10.internal.printerinformation

/**
 * A Bluetooth LE printer as its advertisement shows it: the peripheral name, the MAC address and
 * whether the advertised services make it a printer the SDK supports.
 */
internal data class PrinterInformation(
    val peripheralName: String?,
    val macAddress: String?,
    val isSupported: Boolean,
) {
    // Discovery reads the same two values under these names.
    val deviceName: String? get() = peripheralName
    val address: String? get() = macAddress
}

internal typealias BluetoothLEInformation = PrinterInformation
