/*
 * Wraps an Android UsbDevice in an immutable value that compares by that device.
 */
package com.starmicronics.stario10.internal.printerinformation

import android.hardware.usb.UsbDevice

data class UsbDeviceInformation(val device: UsbDevice)
