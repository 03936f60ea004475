/*
 * Printer port for Bluetooth LE raw ports. After the port opens, it runs StarPrinterControl
 * initialization. It reads status by sending the ACK command. fetchStatus drains stale input,
 * builds an EmulationCommandParser for the current emulation, and lets PortTransceiver exchange
 * the command and parse the reply. Extended status reuses the same path.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.commandparser.EmulationCommandParser
import com.starmicronics.stario10.internal.printercontrol.StarPrinterControl
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.util.PortTransceiver

internal class BluetoothLePrinterPort(val bluetoothLePort: BluetoothLeRawPort) : BasePrinterPort(bluetoothLePort) {
    /**
     * Narrows the inherited port to the LE type, so LE-specific members are reachable without
     * casts.
     */
    override val port: BluetoothLeRawPort
        get() = bluetoothLePort

    private fun sendPrinterControl(timeout: Int) {
        StarPrinterControl(this).initialize(timeout)
    }

    override fun afterWait(timeout: Int) {
        sendPrinterControl(timeout)
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        port.drainInput()

        val parser = EmulationCommandParser(emulation)
        parser.commandBytes = PrintSettings.AsbNsbCommands.getAckCommand()

        PortTransceiver.send(bluetoothLePort, parser, timeout)

        return parser.status
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
