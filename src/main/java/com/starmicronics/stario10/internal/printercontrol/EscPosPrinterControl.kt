package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.util.ControlCode

/**
 * Prepares an ESC/POS printer after its port opens.
 */
internal class EscPosPrinterControl(val port: PrinterPort) {
    /** Resets the printer (ESC @) and drops whatever it had sent before. */
    fun initialize(timeout: Int) {
        port.writeBytes(listOf(ControlCode.ESC.value, 0x40), timeout)
        port.discardInput()
    }
}
