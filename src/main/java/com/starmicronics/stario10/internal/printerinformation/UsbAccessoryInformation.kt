/*
 * Wraps an Android UsbAccessory in an immutable data class.
 */
package com.starmicronics.stario10.internal.printerinformation

import android.hardware.usb.UsbAccessory

data class UsbAccessoryInformation(
    val accessory: UsbAccessory
)
