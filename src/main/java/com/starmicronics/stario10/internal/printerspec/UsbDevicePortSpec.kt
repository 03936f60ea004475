/*
 * Works out the printer spec and emulation for a USB device port. It uses the port's device or one
 * found by port identifier through the USB discovery manager. The spec is selected from the
 * device's product name together with its product ID. If no device is found or it reports no
 * product name, it logs and throws StarIO10NotFoundException.
 */
package com.starmicronics.stario10.internal.printerspec

import android.content.Context

import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.rawport.UsbDevicePort
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbStarDeviceDiscoveryManager

internal class UsbDevicePortSpec(
    override val port: UsbDevicePort,
    private val context: Context
) : AbstractPrinterSpec(port) {

    override fun probeEmulation(timeout: Int) {
        val device = port.device ?: UsbStarDeviceDiscoveryManager.findDevice(port.portIdentifier, context)
        // A missing device and a device with no product name both end up as null, so both lead to
        // the not-found branch.
        val productName = device?.productName
        if (productName != null) {
            // device is known to be non-null here because productName was read from it, so its
            // productId can be passed along with the name.
            printerInfo = PrinterSpec.findByProduct(productName, device.productId)
            emulation = printerInfo.model.emulation
        } else {
            val exception = StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeException(exception)
            }
            throw exception
        }
    }
}
