/*
 * Forwards the PrinterPort contract to a RawPort and leaves status fetching and post-open setup to
 * subclasses. Reads come in three forms, each passed straight to its RawPort call: a range read, a
 * pending read and a peek. readBytesWithTimeout repeats pending reads until the requested count
 * arrives or the deadline passes, and then throws a communication exception. waitReady opens the
 * raw port first and then calls afterWait with the time left, so subclass setup always runs on an
 * open port. queryStatus and queryExtendedStatus call the abstract fetchers and log what they
 * return.
 */
package com.starmicronics.stario10.internal.printerport

import android.util.Range
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.util.ElapsedTimer

open abstract class BasePrinterPort(rawPort: RawPort) : PrinterPort {
    override val port: RawPort = rawPort
    /**
     * Starts as Unknown. The factory assigns the real emulation after construction, and the Star
     * Bluetooth subclasses build their status parsers from it.
     */
    override var emulation: StarPrinterEmulation = StarPrinterEmulation.Unknown

    override fun discardInput() {
        port.drainInput()
    }

    override fun isOpen(): Boolean {
        return port.isOpen
    }

    override fun writeBytes(data: List<Byte>, timeout: Int) {
        port.writeBytes(data, timeout)
    }

    override fun readBytes(range: Range<Int>): List<Byte> {
        return port.readRange(range)
    }

    override fun readBytes(size: Int): List<Byte> {
        return port.readPending(size)
    }

    override fun peekBytes(size: Int): List<Byte> {
        return port.readBytes(size)
    }

    /**
     * Each pass asks only for the bytes still missing. For example, with size 10 and 4 bytes
     * already read, the next pass requests 6. A size of 0 returns an empty list on the first pass.
     */
    override fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte> {
        val data = ArrayList<Byte>()
        val timer = ElapsedTimer()

        synchronized(timer) {
            if (!timer.isStarted) {
                timer.start()
            }
        }
        while (true) {
            val r = readBytes(size - data.size)
            data.addAll(r)

            if (data.size == size) {
                return data
            }

            // The deadline is checked only after a read, so at least one read always happens, even
            // when timeout is zero or negative.
            if (timeout < timer.elapsedMillis()) {
                break
            }

            // Prevent CPU spike
            Thread.sleep(10)
        }

        val error =
            StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(error) }
        throw error
    }

    override fun waitReady(timeout: Int) {
        val timer = ElapsedTimer()

        synchronized(timer) {
            if (!timer.isStarted) {
                timer.start()
            }
        }

        // Both steps draw on the same timer. With a timeout of 3000 and 1200 ms spent opening,
        // afterWait gets about 1800.
        port.open(timeout - timer.elapsedMillis().toInt())
        afterWait(timeout - timer.elapsedMillis().toInt())
    }

    override fun close() {
        port.close()
    }

    override fun queryStatus(timeout: Int): StarPrinterStatus {
        val status = fetchStatus(timeout)

        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeStatus(status) }

        return status
    }

    override fun queryExtendedStatus(timeout: Int): StarPrinterStatus {
        val status = fetchExtendedStatus(timeout)

        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeStatus(status) }

        return status
    }

    /**
     * Subclasses perform the actual query. The public wrappers above only add logging.
     */
    abstract fun fetchStatus(timeout: Int): StarPrinterStatus
    abstract fun fetchExtendedStatus(timeout: Int): StarPrinterStatus
}
