/*
 * Keeps the model and emulation readable by any caller but settable only inside the module, next
 * to per-interface details that only the module can see. Each interface's information starts as
 * null and stays so unless module code fills it in.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.autoswitchinterface.ConnectionIdentifier
import com.starmicronics.stario10.internal.printerinformation.BluetoothInformation
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import com.starmicronics.stario10.internal.printerinformation.UsbAccessoryInformation
import com.starmicronics.stario10.internal.printerinformation.UsbDeviceInformation

/**
 * What is known of a printer: its model and emulation, as detected on open or found by
 * discovery, and what each interface reported of it.
 */
class StarPrinterInformation {
    var model: StarPrinterModel = StarPrinterModel.Unknown
        internal set

    var emulation: StarPrinterEmulation = StarPrinterEmulation.Unknown
        internal set

    internal var connectionIdentifier: ConnectionIdentifier = ConnectionIdentifier()
    internal var modelDetectionInformation: ModelDetectionInformation? = null
    internal var nicInformation: StarNicInformation? = null
    internal var bluetoothInformation: BluetoothInformation? = null
    internal var usbDeviceInformation: UsbDeviceInformation? = null
    internal var usbAccessoryInformation: UsbAccessoryInformation? = null
    internal var bluetoothLEInformation: BluetoothLEInformation? = null

    /**
     * Only model and emulation are shown; a fresh instance prints "model : Unknown, emulation :
     * Unknown".
     */
    override fun toString(): String = "model : $model, emulation : $emulation"
}
