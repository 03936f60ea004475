package com.starmicronics.stario10.internal.rawport

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbAccessoryStarDeviceDiscoveryManager

/**
 * Makes the raw port for an interface: LAN printers on the raw port 9100, a USB printer as the
 * accessory it is attached as (an AOA printer) or else as a USB device, a Bluetooth printer on its
 * serial port and a Bluetooth LE printer through its print service.
 */
internal class RawPortFactory {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(
            interfaceType: InterfaceType,
            identifier: String,
            context: Context,
            targetType: TargetType,
            subIdentifiers: List<String>?,
        ): RawPort = when (interfaceType) {
            InterfaceType.Lan -> TcpPort(identifier, subIdentifiers = subIdentifiers, context = context)
            InterfaceType.Usb ->
                if (UsbAccessoryStarDeviceDiscoveryManager.findAccessory(identifier, context) != null) {
                    UsbAccessoryPort(identifier, context)
                } else {
                    UsbDevicePort(identifier, context)
                }
            InterfaceType.Bluetooth -> BluetoothPort(identifier, context)
            InterfaceType.BluetoothLE -> object : BluetoothLeRawPort(BluetoothLeServiceType.PrintService, identifier, context) {}
            else -> {
                val e = StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
                throw e
            }
        }
    }
}
