package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.AbstractStatusParser
import com.starmicronics.stario10.internal.commandparser.EscPosStatusParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.commandparser.ValueParser
import com.starmicronics.stario10.internal.commandparser.printerStatus
import com.starmicronics.stario10.internal.printercontrol.EscPosPrinterControl
import com.starmicronics.stario10.internal.rawport.TcpPort
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.PortTransceiver

/**
 * Printer port for TCP connections whose status is read over a second connection to port 9101, not
 * over the data connection. After the data port opens, afterWait runs EscPosPrinterControl
 * initialization. fetchStatus retries the 9101 exchange every 100 ms until it succeeds or the
 * shared deadline passes, and then writes one NULL byte to the data connection.
 * fetchExtendedStatus adds any value the printer sent back on the data connection. That value sits
 * in a buffer that persists across calls and is cleared on close.
 */
internal class LanPrinterPort(val lanPort: TcpPort) : BasePrinterPort(lanPort) {
    /**
     * Holds unparsed bytes from the data connection between extended-status calls. Only
     * successfully parsed ranges are removed.
     */
    private val buffer = BoundedBuffer<Byte>()

    override val port: TcpPort
        get() = lanPort

    private fun sendPrinterControl(timeout: Int) {
        EscPosPrinterControl(this).initialize(timeout)
    }

    override fun close() {
        port.close()
        buffer.clear()
    }

    override fun afterWait(timeout: Int) {
        sendPrinterControl(timeout)
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        val timer = ElapsedTimer()

        synchronized(timer) {
            if (!timer.isStarted) {
                timer.start()
            }
        }
        val parser: AbstractStatusParser = EscPosStatusParser()
        do {
            try {
                // A fresh connection is made on each attempt, to the data port's identifier but
                // port 9101, and it is closed in the finally block.
                val autoStatusPort = TcpPort(lanPort.portIdentifier, 9101)
                autoStatusPort.printerInformation = lanPort.printerInformation

                autoStatusPort.open(timeout - timer.elapsedMillis().toInt())
                try {
                    PortTransceiver.send(
                        autoStatusPort,
                        parser,
                        timeout - timer.elapsedMillis().toInt()
                    )
                } finally {
                    autoStatusPort.close()
                }
            } catch (e: StarIO10Exception) {
                // For example, with a timeout of 2000 and 2100 ms spent, the remainder is -100 and
                // the exception is rethrown. While time remains, the loop sleeps 100 ms and
                // retries.
                if (timeout - timer.elapsedMillis().toInt() < 0) {
                    // Out of time, stop retrying
                    throw e
                }

                Thread.sleep(100)
                continue
            }

            // Send a NULL byte through the data port
            lanPort.writeBytes(
                listOf(ControlCode.NULL.value),
                timeout - timer.elapsedMillis().toInt()
            )
            break
        } while (true)

        return parser.printerStatus
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        val status = fetchStatus(timeout)

        val parser = ValueParser()

        // Appends up to 1024 pending bytes, so a value split across calls can still complete on a
        // later call.
        buffer.addAll(port.readPending(1024))

        val result = parser.parse(buffer.peekAll().toList(), buffer.size)
        // On failure, the bytes stay buffered and the status is returned without the detail.
        if (result.state == ParseState.Success) {
            status.detailInternal.set(parser.value)
            buffer.removeRange(result.range)
        }

        return status
    }
}
