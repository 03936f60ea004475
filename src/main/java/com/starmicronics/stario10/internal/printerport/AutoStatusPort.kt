/*
 * Wraps a TCP printer connection and gets printer status in one of two ways, chosen once from the
 * printer information name. In automatic-status mode, each read first drains the socket into a raw
 * buffer, splits it into complete emulation responses, keeps the last parsed status and passes the
 * parsed data on to the response buffer that readBytes and peekBytes serve. Otherwise status is
 * requested on demand, with an acknowledgement command on the same connection or through a second
 * connection on port 9101.
 */
package com.starmicronics.stario10.internal.printerport

import android.util.Range
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.commandparser.EmulatedPrinterParser
import com.starmicronics.stario10.internal.commandparser.EmulationCommandParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.printercontrol.PrinterControl2
import com.starmicronics.stario10.internal.rawport.AbstractRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.TcpPort
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.PortTransceiver

internal class AutoStatusPort(val rawPort: TcpPort, private val isGetStatusViaTcp9100: Boolean) : BasePrinterPort(rawPort) {

    override val port: RawPort
        get() = rawPort

    private lateinit var automaticStatus: StarPrinterStatus
    /**
     * Bytes read but not yet matched to a complete response; fillBuffers removes them from the
     * front once parsed.
     */
    private val rawBuffer = BoundedBuffer<Byte>()
    private val responseBuffer = BoundedBuffer<Byte>()
    /**
     * Fixed at construction; without printer information the port uses on-demand status queries.
     */
    private val usesAutomaticStatus = rawPort.printerInformation?.name?.contains("IFBD-HE05/06") ?: false

    override fun readBytes(size: Int): List<Byte> {
        fillBuffers()
        return responseBuffer.take(size).toList()
    }

    override fun readBytes(range: Range<Int>): List<Byte> {
        fillBuffers()
        return responseBuffer.takeRange(range).toList()
    }

    override fun peekBytes(size: Int): List<Byte> {
        fillBuffers()
        return responseBuffer.peek(size).toList()
    }

    override fun close() {
        (port as AbstractRawPort).close()
        rawBuffer.clear()
        responseBuffer.clear()
    }

    /**
     * In automatic mode, waits for one status from the printer within the timeout and stores it,
     * so fetchStatus has a value before any response is parsed; any failure is reported as the
     * device being in use by another host.
     */
    override fun afterWait(timeout: Int) {
        if (usesAutomaticStatus) {
            val timer = ElapsedTimer()
            timer.start()
            val p = EmulatedPrinterParser(emulation)
            try {
                PortTransceiver.transceive(
                    rawPort,
                    p,
                    timeout - timer.elapsedMillis().toInt(),
                    isWrite = false
                )
            } catch (e: Exception) {
                val inUseException = StarIO10InUseException(StarIO10ErrorMessage.TheDeviceIsInUseByAnotherHost.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(inUseException) }
                throw inUseException
            }

            automaticStatus = p.status
        } else {
            sendPrinterControl(timeout)
        }
    }

    private fun sendPrinterControl(timeout: Int): Unit = PrinterControl2(this).initialize(timeout)

    // Moves every complete response from the raw buffer into the response buffer
    // and keeps the latest status parsed from it.
    private fun fillBuffers() {
        var recBytes: MutableList<Byte>
        // Reads up to 1024 bytes at a time until a read comes back empty, so all data already
        // available is buffered before parsing.
        while (rawPort.readBytes(1024).apply { recBytes = this.toMutableList() }.isNotEmpty()) {
            rawBuffer.addAll(recBytes)
        }


        var remainBytes = rawBuffer.peekAll().toByteArray()
        val resp: MutableList<Byte> = mutableListOf()
        for (b in remainBytes) {
            resp.add(b)
            // A fresh parser parses the whole growing candidate after each added byte, so a
            // response is recognised once its last byte is appended.
            val p = EmulationCommandParser(emulation)
            val result = p.parse(resp, resp.size)
            if (result.state == ParseState.Success) {
                automaticStatus = p.status
                responseBuffer.addAll(p.parsedData)
                rawBuffer.removeRange(Range(0, resp.size))
                resp.clear()
            } else if (result.state == ParseState.Failure) {
                resp.clear()
            }
        }
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        if (usesAutomaticStatus) {
            fillBuffers()
            // Reads the lateinit field, which throws if neither afterWait nor a parsed response
            // has set a status yet.
            return automaticStatus
        }
        // Monitor timeout
        val timer = ElapsedTimer()
        timer.start()

        rawPort.drainInput()

        val p = EmulationCommandParser(emulation)
        if (isGetStatusViaTcp9100) {
            p.commandBytes = PrintSettings.AsbNsbCommands.getAckCommand()
            PortTransceiver.send(
                rawPort,
                p,
                timeout - timer.elapsedMillis().toInt()
            )
            return p.status
        } else {
            // Query the status over a second connection on port 9101,
            // retrying until the timeout has passed.
            while (true) {
                try {
                    val statusPort = TcpPort(rawPort.portIdentifier, 9101)
                    statusPort.printerInformation = rawPort.printerInformation
                    statusPort.open(timeout - timer.elapsedMillis().toInt())
                    try {
                        p.commandBytes = PrintSettings.BufferCommands.getPaddingBytes()
                        PortTransceiver.send(statusPort, p, timeout - timer.elapsedMillis().toInt())
                    } finally {
                        statusPort.close()
                    }
                } catch (e: StarIO10Exception) {
                    // With a 3000 ms timeout, a failure at 2950 ms elapsed leads to another
                    // attempt with 50 ms left, while one at 3100 ms gives -100 and rethrows.
                    if (timeout - timer.elapsedMillis().toInt() < 0) {
                        throw e
                    }
                    Thread.sleep(100)
                    continue
                }
                break
            }
            // After the exchange on port 9101, a single NULL byte is written to the main
            // connection within the time left.
            val nullByte = listOf(ControlCode.NULL.value)
            rawPort.writeBytes(nullByte, timeout - timer.elapsedMillis().toInt())
            return p.status
        }
    }

    override fun fetchExtendedStatus(timeout: Int): StarPrinterStatus {
        return fetchStatus(timeout)
    }
}
