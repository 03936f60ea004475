/*
 * Printer port for classic Bluetooth mobile printers. Opening needs no extra setup. Status comes
 * from an EscPosMobileStatusParser exchanged through PortTransceiver once stale input is drained,
 * and extended status is identical.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.EscPosMobileStatusParser
import com.starmicronics.stario10.internal.commandparser.printerStatus
import com.starmicronics.stario10.internal.rawport.BluetoothPort
import com.starmicronics.stario10.internal.util.PortTransceiver

internal class BluetoothMobilePrinterPort(val bluetoothPort: BluetoothPort) : BasePrinterPort(bluetoothPort) {
    override val port: BluetoothPort
        get() = bluetoothPort

    override fun afterWait(timeout: Int) {
        // Nothing to do for this port
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // Discards leftover bytes so the parser sees only the reply to this query.
        port.drainInput()

        val statusParser = EscPosMobileStatusParser()
        PortTransceiver.send(bluetoothPort, statusParser, timeout)

        return statusParser.printerStatus
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
