/*
 * Finds Star USB devices attached to the Android host and turns each one into a StarPrinter for
 * discovery callbacks. The companion filters UsbManager's device list by the Star vendor id and by
 * printer, HID or CDC-data interface class. It reads each device's serial number, first waiting
 * for USB permission on Android 10 and later. createPrinter builds the connection settings and
 * printer information from that serial, or from the device path when no serial is readable, and
 * from the product name and id. discover repeats the scan every 10 ms until its token is
 * cancelled.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.extension.getStarSerialNumber
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.UsbDeviceInformation
import com.starmicronics.stario10.internal.printerspec.PrinterSpecs
import com.starmicronics.stario10.internal.printerspec.findByProduct
import com.starmicronics.stario10.internal.printerspec.emulation
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.UsbPermissionRequester
import kotlinx.coroutines.delay

internal class UsbStarDeviceDiscoveryManager(context: Context) : AbstractStarDeviceDiscoveryManager(context) {

    /**
     * The lookup helpers sit in the companion so they can be used without a discovery manager
     * instance. Each call re-reads the live device list and keeps nothing between calls.
     */
    companion object UsbDeviceLookup {
        const val STAR_VENDOR_ID = 0x0519

        /**
         * @return List<UsbDevice> of Star devices that have a printer, HID or CDC data interface.
         */
        fun listPrinterDevices(context: Context): List<UsbDevice> {
            val devices = mutableListOf<UsbDevice>()
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // A device is added at most once, because the inner loop breaks at its first matching
            // interface. A composite device that exposes both a printer and an HID interface
            // therefore still gives a single entry. Devices with no interfaces or another vendor
            // id are skipped.
            usbManager.deviceList.values.forEach { device ->
                if (device != null && device.interfaceCount != 0 && device.vendorId == STAR_VENDOR_ID) {
                    for (i in 0 until device.interfaceCount) {
                        val usbInterface = device.getInterface(i)
                        // 0x0A is the USB class id for CDC data, which matches the KDoc above.
                        // Interfaces of any other class are ignored.
                        if (usbInterface.interfaceClass == 0x07 || usbInterface.interfaceClass == 0x03 || usbInterface.interfaceClass == 0x0A) { // 0x07 is class id for Printer, 0x03 is class id for HID
                            devices.add(device)
                            break
                        }
                    }
                }
            }
            return devices
        }

        /**
         * @return UsbDevice that has identifier which is serialNumber or deviceName.
         */
        fun findDevice(identifier: String, context: Context): UsbDevice? {
            // Devices are checked in list order and the first match wins, so if two devices share
            // a name or serial, only the earlier one is returned. identifierOf runs for every
            // device checked, so on Android 10+ each check may block on a permission request
            // before the comparison.
            val devices = listPrinterDevices(context)
            for (device in devices) {
                val deviceName = device.deviceName
                val serialNumber = identifierOf(device, context)
                // After isValidIdentifier, a match also needs exact, case-sensitive equality with
                // the device path or, when a serial was read, with the serial. A null serial
                // leaves only the device-name comparison.
                var isEqual = isValidIdentifier(identifier)
                isEqual = isEqual || identifier.compareTo(deviceName) == 0
                if (serialNumber != null) {
                    isEqual = isEqual || identifier.compareTo(serialNumber) == 0
                }
                if (isEqual) {
                    return device
                }
            }
            return null
        }

        /**
         * NOTE: This method calls blocking function `UsbPermissionRequester.requestPermissionAndWait(device)` if SDK version is >= 29.
         */
        fun identifierOf(device: UsbDevice, context: Context): String? {
            // On Android 10 (API 29) and later, reading a USB serial number requires permission
            // for the device, so permission is requested first. On older versions the serial is
            // read directly.
            if (Build.VERSION.SDK_INT >= 29) {
                UsbPermissionRequester(context).requestPermissionAndWait(device) // blocking call
            }
            return device.getStarSerialNumber()
        }
    }

    /**
     * discover calls this once per device on every scan pass, so a new StarPrinter is built each
     * time.
     */
    fun createPrinter(device: UsbDevice): StarPrinter {
        val settings = StarConnectionSettings(InterfaceType.Usb)
        val info = StarPrinterInformation()

        info.usbDeviceInformation = UsbDeviceInformation(device)

        // A readable serial becomes both settings.identifier and info.connectionIdentifier.
        // Without one, settings uses the device path, and connectionIdentifier keeps whatever
        // default StarPrinterInformation gives it.
        val identifier: String? = UsbDeviceLookup.identifierOf(device, context)
        if (identifier != null) {
            settings.identifier = identifier
            info.connectionIdentifier.set(identifier)
        } else {
            settings.identifier = device.deviceName
        }

        // A missing product name is passed as an empty string, so the lookup can still use the
        // product id. If findByProduct yields null, the !! below throws, and discover skips the
        // device.
        info.modelDetectionInformation = PrinterSpecs.findByProduct(device.productName ?: "", device.productId)
        info.model = info.modelDetectionInformation!!.model
        info.emulation = info.model.emulation

        return StarPrinter(info, settings, context)
    }

    /**
     * Each pass reports every attached device again, so the callback can receive the same printer
     * many times. Cancellation is checked only after a full pass, so at least one pass runs before
     * onDiscoveryFinished is called and the loop exits.
     */
    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        while (true) {
            UsbDeviceLookup.listPrinterDevices(context).forEach { device ->
                try {
                    callback.onPrinterFound(createPrinter(device))
                } catch (e: Exception) {
                    // Skip this device
                }
            }
            if (cancellationToken.isCancelled()) {
                callback.onDiscoveryFinished()
                break
            } else {
                // This is a suspending delay, so the thread is freed between passes. With
                // per-device permission waits on Android 10+, a single pass can still take far
                // longer than 10 ms.
                delay(10L)
            }
        }
    }

    /**
     * Check USB is enable or disable by USB service is null or not.
     */
    override fun checkAvailability() {
        val usbManager: Any?
        usbManager = context.getSystemService(Context.USB_SERVICE)

        // The error is logged at Info level before it is thrown to the caller.
        if (usbManager == null) {
            val error = StarIO10IllegalHostDeviceStateException(
                StarIO10ErrorMessage.UsbUnavailable.message,
                StarIO10ErrorCode.UsbUnavailable
            )
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeException(
                    error
                )
            }
            throw error
        }
    }
}
