/*
 * Sends a parser's command bytes to a printer port or raw port and polls for the reply until the
 * parser accepts or rejects it, the timeout passes, or the port stops reporting open. Both send
 * overloads go through transceive, which dispatches to the isOpen, write and read helpers by the
 * port's runtime type. The parser decides when a reply is complete: each poll hands it every byte
 * returned, and on success the matched range is read through the range overload before returning.
 * One timer runs from the start of transceive, so the write and the polling share a single timeout
 * budget.
 */
package com.starmicronics.stario10.internal.util

import android.util.Range
import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.CommandParser2
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.rawport.RawPort

class PortTransceiver {

    internal companion object Helper {

        fun send(port: PrinterPort, parser: CommandParser2, timeout: Int, isWrite: Boolean = true) {
            transceive(port, parser, timeout, isWrite)
        }

        fun send(port: RawPort, parser: CommandParser2, timeout: Int, isWrite: Boolean = true) {
            transceive(port, parser, timeout, isWrite)
        }

        /**
         * Any type other than RawPort or PrinterPort counts as closed, which makes transceive
         * throw OpenFailed without reading.
         */
        fun isOpen(port: Any): Boolean {
            return when (port) {
                is RawPort -> port.isOpen
                is PrinterPort -> port.isOpen()
                else -> false
            }
        }

        /**
         * Unknown port types are ignored here without error.
         */
        fun write(port: Any, data: List<Byte>, timeout: Int) {
            when (port) {
                is RawPort -> port.writeBytes(data, timeout)
                is PrinterPort -> port.writeBytes(data, timeout)
            }
        }

        /**
         * Returns an empty list for unknown port types; for a RawPort the pending bytes are read.
         */
        fun read(port: Any, size: Int): List<Byte> {
            return when (port) {
                is RawPort -> port.readPending(size)
                is PrinterPort -> port.readBytes(size)
                else -> listOf()
            }
        }

        fun read(port: Any, range: Range<Int>): List<Byte> {
            return when (port) {
                is RawPort -> port.readRange(range)
                is PrinterPort -> port.readBytes(range)
                else -> listOf()
            }
        }

        fun transceive(port: Any, parser: CommandParser2, timeout: Int, isWrite: Boolean) {
            val timer = ElapsedTimer()
            synchronized(timer) {
                if (!timer.isStarted) {
                    timer.start()
                }
            }

            if (isWrite) {
                // The write gets what is left of the budget, which is close to the full timeout
                // because the timer has only just started.
                write(port, parser.commandBytes, timeout - timer.elapsedMillis().toInt())
            }

            while (isOpen(port)) {
                // Requests up to 65535 bytes per poll.
                val buffer = read(port, UShort.MAX_VALUE.toInt())
                if (buffer.isNotEmpty()) {
                    // Parse states other than Success and Failure mean the reply is incomplete, so
                    // the loop keeps polling.
                    val result = parser.parse(buffer, buffer.size)

                    when (result.state) {
                        ParseState.Success -> {
                            read(port, result.range)
                            return
                        }

                        ParseState.Failure -> {
                            val ex = StarIO10BadResponseException(StarIO10ErrorMessage.BadResponseFromDevice.message)
                            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                            throw ex
                        }

                        else -> {}
                    }
                }

                // Checked after parsing, so data arriving at the deadline is still examined; with
                // a timeout of 1000, an elapsed 1001 ms throws.
                if (timeout < timer.elapsedMillis()) {
                    val ex = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                    LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                    throw ex
                }

                // Pauses 10 ms between polls.
                Thread.sleep(10)
            }

            // Reached only when the port is no longer open, including when it was never open.
            val ex = StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }
    }
}
