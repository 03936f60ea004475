/*
 * Reads printer status on a USB device port by polling for drawer-status data instead of sending a
 * request. fetchStatus makes up to five reads of at most 1024 bytes, 10 ms apart, and keeps the
 * status from the latest read that parses successfully.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.DrawerStatusParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.rawport.UsbDevicePort
import com.starmicronics.stario10.internal.util.ElapsedTimer

internal open class BufferedStatusPort(private val rawPort: UsbDevicePort) : BasePrinterPort(rawPort) {

    override val port: UsbDevicePort
        get() = rawPort

    override fun afterWait(timeout: Int) = Unit
    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        val parser = DrawerStatusParser()
        val bytes: MutableList<Byte> = mutableListOf()
        val timer = ElapsedTimer()
        timer.start()

        var status: StarPrinterStatus? = null
        for(i in 0 until 5) {
            bytes += port.readBytes(1024)
            if (bytes.isNotEmpty()) {
                val result = parser.parse(bytes, bytes.size)
                if (result.state == ParseState.Success) {
                    status = parser.status
                }
            }
            // Each read is parsed on its own, so a response split across two reads is not joined.
            bytes.clear()
            // Once the timeout has passed, a status already found is returned; without one, the
            // request is reported as timed out.
            if (timeout < timer.elapsedMillis()) {
                if (status != null) {
                    return status
                }
                val e = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
                throw e
            }
            Thread.sleep(10)
        }

        // Reached when all five reads finish within the timeout; no successful parse counts as a
        // bad response rather than a timeout.
        if (status != null) {
            return status
        }
        val e = StarIO10CommunicationException(StarIO10ErrorMessage.BadResponseFromDevice.message)
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
        throw e
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
