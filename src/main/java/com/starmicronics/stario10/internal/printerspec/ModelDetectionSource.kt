package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation

/**
 * Where a discovered printer's model is read from; a Bluetooth LE printer is known by its
 * advertised name.
 */
internal enum class ModelDetectionSource {
    BluetoothLE;

    fun findByBluetoothName(name: String): ModelDetectionInformation = PrinterSpec.findByBluetoothName(name)
}
