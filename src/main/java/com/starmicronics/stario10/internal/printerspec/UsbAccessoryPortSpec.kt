/*
 * Works out the printer spec and emulation for a USB accessory port. It uses the accessory the
 * port already holds or, failing that, looks one up by port identifier through the accessory
 * discovery manager. The accessory's model string then selects the spec by product name. If no
 * accessory is found, it logs and throws StarIO10NotFoundException.
 */
package com.starmicronics.stario10.internal.printerspec

import android.content.Context

import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.rawport.UsbAccessoryPort
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbAccessoryStarDeviceDiscoveryManager

internal class UsbAccessoryPortSpec(
    override val port: UsbAccessoryPort,
    private val context: Context
) : AbstractPrinterSpec(port) {

    override fun probeEmulation(timeout: Int) {
        val accessory = port.accessory
            ?: UsbAccessoryStarDeviceDiscoveryManager.findAccessory(port.portIdentifier, context)
        if (accessory != null) {
            // Only the model string is passed, so the product ID stays null for accessories.
            printerInfo = PrinterSpec.findByProduct(accessory.model)
            emulation = printerInfo.model.emulation
        } else {
            val exception = StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
            // The exception is logged at Info level before it is thrown, so the failure also
            // appears in the SDK log.
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeException(exception)
            }
            throw exception
        }
    }
}
