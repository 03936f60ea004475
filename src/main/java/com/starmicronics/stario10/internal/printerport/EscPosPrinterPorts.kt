package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.EscPosStatusParser
import com.starmicronics.stario10.internal.commandparser.printerStatus
import com.starmicronics.stario10.internal.printercontrol.EscPosPrinterControl
import com.starmicronics.stario10.internal.rawport.BluetoothPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.UsbDevicePort
import com.starmicronics.stario10.internal.util.PortTransceiver

/**
 * ESC/POS over a port that carries both data and status: the printer is reset after opening, and
 * the status block is read from the same port. Extended status is the basic status.
 */
internal abstract class EscPosPrinterPort(rawPort: RawPort) : BasePrinterPort(rawPort) {
    override fun afterWait(timeout: Int) {
        EscPosPrinterControl(this).initialize(timeout)
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        port.drainInput()
        val parser = EscPosStatusParser()
        PortTransceiver.send(port, parser, timeout)
        return parser.printerStatus
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus = fetchStatus(timeout)
}

internal class UsbEscPosPrinterPort(val usbPort: UsbDevicePort) : EscPosPrinterPort(usbPort)

internal class BluetoothEscPosPrinterPort(val bluetoothPort: BluetoothPort) : EscPosPrinterPort(bluetoothPort)
