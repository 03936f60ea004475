package com.starmicronics.stario10

/**
 * The interface a printer is reached through.
 */
enum class InterfaceType {
    Lan,
    Bluetooth,
    BluetoothLE,
    Usb,
    Unknown
}
