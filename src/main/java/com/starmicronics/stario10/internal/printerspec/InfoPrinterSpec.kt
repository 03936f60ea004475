/*
 * Detects model and emulation over Bluetooth LE without sending commands: the port's stored
 * printer information supplies the peripheral name, PrinterSpec maps that name to detection
 * information, and the emulation follows from the resolved model.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort

/**
 * Finds printer model and its emulation by PrinterInformation instead of querying printer.
 */
internal class InfoPrinterSpec(override val port: BluetoothLeRawPort) : AbstractPrinterSpec(port) {
    override fun probeEmulation(timeout: Int) {
        val bleInfo = port.printerInformation
        // Missing information is logged and thrown as StarIO10NotFoundException.
        if (bleInfo == null) {
            val e = StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }

        // A null peripheral name is passed as an empty string rather than stopping detection.
        printerInfo = PrinterSpec.findByPeripheral(bleInfo.peripheralName ?: "")
        emulation = printerInfo.model.emulation
    }
}
