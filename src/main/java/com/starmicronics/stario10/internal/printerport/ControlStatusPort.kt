/*
 * Gets printer status over a USB device port by discarding pending input, sending the
 * acknowledgement command and returning the parsed status, and initializes the printer through
 * PrinterControl2 after each wait.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.commandparser.EmulationCommandParser
import com.starmicronics.stario10.internal.printercontrol.PrinterControl2
import com.starmicronics.stario10.internal.rawport.UsbDevicePort
import com.starmicronics.stario10.internal.util.PortTransceiver

internal open class ControlStatusPort(private val rawPort: UsbDevicePort) : BasePrinterPort(rawPort) {

    override val port: UsbDevicePort
        get() = rawPort

    override fun afterWait(timeout: Int): Unit = sendPrinterControl(timeout)

    private fun sendPrinterControl(timeout: Int): Unit = PrinterControl2(this).initialize(timeout)

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        discardInput()

        // A new parser per call, so no state from an earlier query carries over.
        val p = EmulationCommandParser(emulation)
        p.commandBytes = PrintSettings.AsbNsbCommands.getAckCommand()
        PortTransceiver.send(port, p, timeout)
        return p.status
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
