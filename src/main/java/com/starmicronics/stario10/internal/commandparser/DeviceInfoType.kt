/*
 * Lists the kinds of device information a parser result can hold.
 */
package com.starmicronics.stario10.internal.commandparser

internal enum class DeviceInfoType {
    BluetoothAddress, MacAddress, WLANMacAddress, UsbSerialNumber, ProductSerialNumber, BluetoothLEAddress;
}
