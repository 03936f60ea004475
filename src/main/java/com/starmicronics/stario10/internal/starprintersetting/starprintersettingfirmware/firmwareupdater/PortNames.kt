package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.rawport.RawPort

// The updaters ask the port's interface, and set the BLE write type, as functions.
internal fun RawPort.interfaceType(): InterfaceType = interfaceType

internal fun BluetoothLeRawPort.setWriteType(value: Int) {
    writeType = value
}
