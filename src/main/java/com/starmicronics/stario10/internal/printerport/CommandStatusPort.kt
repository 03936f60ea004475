/*
 * Gets printer status over a USB accessory port by discarding pending input, sending the
 * acknowledgement command and returning the status parsed from the reply; afterWait does nothing.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.commandparser.EmulationCommandParser
import com.starmicronics.stario10.internal.rawport.UsbAccessoryPort
import com.starmicronics.stario10.internal.util.PortTransceiver

internal open class CommandStatusPort(private val rawPort: UsbAccessoryPort) : BasePrinterPort(rawPort) {

    override val port: UsbAccessoryPort
        get() = rawPort

    override fun afterWait(timeout: Int) = Unit

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // Discards stale input first so that old bytes are not parsed as the reply to this
        // command.
        discardInput()

        val p = EmulationCommandParser(emulation)
        p.commandBytes = PrintSettings.AsbNsbCommands.getAckCommand()
        PortTransceiver.send(port, p, timeout)
        return p.status
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
