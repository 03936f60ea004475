package com.starmicronics.stario10.internal.rawport

/**
 * The GATT service a Bluetooth LE printer port talks through: the AT (setting) service or the
 * print service.
 */
internal enum class BluetoothLeServiceType {
    ATService,
    PrintService,
}
