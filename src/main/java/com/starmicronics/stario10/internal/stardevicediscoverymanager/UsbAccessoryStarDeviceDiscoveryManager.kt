/*
 * Finds printers attached as USB accessories and reports them as StarPrinter objects.
 * listAccessories asks UsbManager for the attached accessories and keeps those whose manufacturer
 * is one of the two accepted strings and for which permission is granted; findAccessory and
 * discover both build on that list. Each accessory is identified by the serial after the "UsSrN="
 * prefix when present, otherwise by its model string. discover repeats the listing every 10 ms
 * until cancelled, and checkAvailability only requires that the USB system service exists.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.UsbAccessoryInformation
import com.starmicronics.stario10.internal.printerspec.PrinterSpec
import com.starmicronics.stario10.internal.printerspec.findByProduct
import com.starmicronics.stario10.internal.printerspec.emulation
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.UsbPermissionRequester
import kotlinx.coroutines.delay

internal class UsbAccessoryStarDeviceDiscoveryManager(context: Context) : AbstractStarDeviceDiscoveryManager(context) {
    companion object {
        private const val starManufacturer = "STAR"
        private const val starManufacturerAlt = "Star Micronics"
        private const val printerSerialPrefix = "PrSrN="
        private const val usbSerialPrefix = "UsSrN="

        /**
         * Returns the text after usbSerialPrefix, e.g. "UsSrN=ABC123" gives "ABC123". A null
         * serial, or one without the prefix, gives null.
         */
        private fun extractSerial(accessory: UsbAccessory): String? {
            val serialNumber = accessory.serial
            if (serialNumber != null && serialNumber.startsWith(usbSerialPrefix)) {
                return serialNumber.substring(usbSerialPrefix.length)
            }
            return null
        }

        /**
         * Matches the identifier exactly against the model or the extracted serial, or via
         * matchesIdentifier. An accessory without a prefixed serial can match only by model.
         * Returns the first match, or null.
         */
        fun findAccessory(identifier: String, context: Context): UsbAccessory? {
            val accessories = listAccessories(context)
            for (accessory in accessories) {
                val model = accessory.model
                val serial = extractSerial(accessory)
                if (matchesIdentifier(identifier) or (identifier.compareTo(model) == 0) or (serial?.let { identifier.compareTo(serial) == 0 } == true)) {
                    return accessory
                }
            }
            return null
        }

        private fun listAccessories(context: Context): List<UsbAccessory> {
            val accessories = mutableListOf<UsbAccessory>()

            // Get USB accessories
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // A null accessory list yields an empty result instead of an error.
            val accessoryList = usbManager.accessoryList ?: return emptyList()

            // Keep accessories from a known manufacturer that were granted permission
            for (accessory in accessoryList) {
                if(((accessory.manufacturer == starManufacturer || accessory.manufacturer == starManufacturerAlt))
                )
                    // A permission request is made for each matching accessory on every call, so
                    // each discovery pass goes through UsbPermissionRequester again. Accessories
                    // for which it returns false are left out.
                    if(UsbPermissionRequester(context, 5000).requestPermissionAndWait(accessory))
                        accessories.add(accessory)

            }

            return accessories
        }
    }

    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        // Errors from building or reporting one accessory are dropped so that the others are still
        // reported. Cancellation is checked after each pass, and every pass reports all
        // accessories again.
        while (true) {
            val accessories = listAccessories(context)
            accessories.forEach {
                try {
                    callback.onPrinterFound(createPrinter(it))
                } catch (_: Exception) {}
            }
            if (cancellationToken.isCancelled()) {
                break
            }
            delay(10)
        }
        
        callback.onDiscoveryFinished()
    }

    /**
     * With a prefixed serial, the connection identifier and connectionIdentifier.serialNumber are
     * both that serial. Without one, only the connection identifier is set, to the model string.
     * The model is always looked up from the accessory's model.
     */
    private fun createPrinter(accessory: UsbAccessory): StarPrinter {
        val connectionSettings = StarConnectionSettings(
            interfaceType = InterfaceType.Usb,
        )
        val information = StarPrinterInformation()
        information.usbAccessoryInformation = UsbAccessoryInformation(accessory)

        var identifier: String
        val serialNumber = extractSerial(accessory)
        if (serialNumber != null) {
            identifier = serialNumber
            connectionSettings.identifier = identifier
            information.connectionIdentifier.serialNumber = identifier
        } else {
            identifier = accessory.model
            connectionSettings.identifier = identifier
        }

        val detection = PrinterSpec.findByProduct(accessory.model)
        information.modelDetectionInformation = detection
        information.model = detection.model
        information.emulation = information.model.emulation

        return StarPrinter(information, connectionSettings, context)
    }

    override fun checkAvailability() {
        // Throws UsbUnavailable, after an Info log, only when the USB system service cannot be
        // obtained; no permission is checked here.
        if (context.getSystemService(Context.USB_SERVICE) != null) return

        val exception = StarIO10IllegalHostDeviceStateException(
            StarIO10ErrorMessage.UsbUnavailable.message,
            StarIO10ErrorCode.UsbUnavailable
        )
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
        throw exception
    }
}
