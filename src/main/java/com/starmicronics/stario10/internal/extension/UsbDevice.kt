/*
 * Extends Android USB devices with lookups of the first inbound and the first outbound endpoint on
 * interface 0, and with a serial number getter that rejects short values. Reading the serial
 * number can throw a SecurityException when permission is lacking, and that exception is turned
 * into the library's own host-device-state error. Any other failure is logged and then rethrown as
 * an unknown error.
 */
package com.starmicronics.stario10.internal.extension

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

private const val SERIAL_NUMBER_COMMON_LENGTH = 8

internal val UsbDevice.inEndpoint
    get(): UsbEndpoint? {
        // Only the first interface is searched, so both endpoint getters return null when it has
        // no endpoint of the wanted direction.
        val usbInterface = getInterface(0)

        for (index in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(index)
            if (endpoint.direction == UsbConstants.USB_DIR_IN) {
                return endpoint
            }
        }
        return null
    }

internal val UsbDevice.outEndpoint
    get(): UsbEndpoint? {
        val usbInterface = getInterface(0)

        for (index in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(index)
            if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
                return endpoint
            }
        }
        return null
    }

/**
 * Returns the serial number of the device, or `null` if it is shorter than
 * [SERIAL_NUMBER_COMMON_LENGTH].
 */
internal fun UsbDevice.getStarSerialNumber(): String? {
    val serialNumber = try {
        // A null serial number becomes an empty string, so the length check below rejects it.
        serialNumber ?: ""
    } catch (ex: SecurityException) {
        throw StarIO10IllegalHostDeviceStateException(
            StarIO10ErrorMessage.UsbUnavailable.message,
            StarIO10ErrorCode.UsbUnavailable)
    } catch (e: Exception) {
        throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
        }
    }

    // An 8-character serial is returned unchanged, while a 7-character one gives null.
    return if (serialNumber.length < SERIAL_NUMBER_COMMON_LENGTH) null else serialNumber
}
