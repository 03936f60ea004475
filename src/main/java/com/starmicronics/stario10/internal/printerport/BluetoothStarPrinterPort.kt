/*
 * Printer port for classic Bluetooth Star-emulation printers. It runs StarPrinterControl
 * initialization once the port is open. fetchStatus drains input and sends the ACK command through
 * an EmulationCommandParser built from the current emulation. PortTransceiver then performs the
 * exchange. Extended status is the same as plain status.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.commandparser.EmulationCommandParser
import com.starmicronics.stario10.internal.printercontrol.StarPrinterControl
import com.starmicronics.stario10.internal.rawport.BluetoothPort
import com.starmicronics.stario10.internal.util.PortTransceiver

internal class BluetoothStarPrinterPort(val bluetoothPort: BluetoothPort) : BasePrinterPort(bluetoothPort) {
    override val port: BluetoothPort
        get() = bluetoothPort

    private fun sendPrinterControl(timeout: Int) {
        StarPrinterControl(this).initialize(timeout)
    }

    override fun afterWait(timeout: Int) {
        sendPrinterControl(timeout)
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // Clears stale bytes first, so the parsed reply belongs to this ACK command.
        port.drainInput()

        val parser = EmulationCommandParser(emulation)
        parser.commandBytes = PrintSettings.AsbNsbCommands.getAckCommand()

        PortTransceiver.send(bluetoothPort, parser, timeout)

        return parser.status
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
