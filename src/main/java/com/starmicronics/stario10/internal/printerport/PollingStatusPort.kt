/*
 * Gets printer status on a USB device port by reading whatever the printer sends, without sending
 * a request. readStatusUntilComplete drains and parses incoming data, fetchStatus repeats it every
 * 10 ms until a status appears or the timeout passes, and discardInput reuses the same draining,
 * so discarding input means reading and parsing it. After a wait the printer is reset through
 * PrinterControl2.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.EmulationCommandParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.printercontrol.PrinterControl2
import com.starmicronics.stario10.internal.rawport.UsbDevicePort
import com.starmicronics.stario10.internal.util.ElapsedTimer

internal class PollingStatusPort(rawPort: UsbDevicePort) : BasePrinterPort(rawPort) {

    override fun discardInput(): Unit {
        readStatusUntilComplete()
    }

    override fun afterWait(timeout: Int): Unit = sendPrinterControl(timeout)

    // Reads until no more data arrives, or until a read is parsed completely
    // after at least two statuses have been parsed.
    fun readStatusUntilComplete(): StarPrinterStatus? {
        var status: StarPrinterStatus? = null
        var successCount = 0
        do {
            val parser = EmulationCommandParser(emulation)
            val bytes = port.readBytes(1024)

            val result = parser.parse(bytes, bytes.size)
            // Number of bytes the parser consumed; reading continues while this differs from the
            // read size. For example, a first 8-byte read fully parsed gives one success, so one
            // more read follows; an empty read then ends the loop with that status.
            val byteCount = result.range.upper - result.range.lower
            if (result.state == ParseState.Success) {
                successCount++
                status = parser.status
            }
        } while (!bytes.isEmpty() && (byteCount != bytes.size || successCount < 2))
        return status
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        val timer = ElapsedTimer()
        timer.start()

        while (true) {
            val status = readStatusUntilComplete()
             // A null status means no read parsed successfully before data stopped.
             if (status != null) {
                 return status
             }
             if (timeout <= timer.elapsedMillis()) {
                 val e = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                 LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
                 throw e
             }
            Thread.sleep(10)
        }
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }

    fun sendPrinterControl(timeout: Int): Unit = PrinterControl2(this).resetPrinter(timeout)
}
