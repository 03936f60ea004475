/*
 * Holds one Android BluetoothDevice as an immutable value with data-class equality.
 */
package com.starmicronics.stario10.internal.printerinformation

import android.bluetooth.BluetoothDevice

internal data class BluetoothInformation(
    val device: BluetoothDevice
)
