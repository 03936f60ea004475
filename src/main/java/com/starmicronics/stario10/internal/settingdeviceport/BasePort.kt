/*
 * Adapts a RawPort to the DevicePort interface: open, close, write, flush and the basic reads pass
 * straight through to the raw port. readBytesWithTimeout builds a blocking read out of repeated
 * readBytes calls, sleeping between them until enough bytes arrive or time runs out. Subclasses
 * pass in the raw port they wrap.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import android.util.Range
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.util.ElapsedTimer

internal abstract class BasePort(rawPort: RawPort) : DevicePort {
    override val rawPort: RawPort = rawPort

    override fun readBytes(size: Int): List<Byte> {
        return this.rawPort.readPending(size)
    }

    override fun readBytesInRange(range: Range<Int>): List<Byte> {
        return this.rawPort.readRange(range)
    }

    // Polls until the requested number of bytes has arrived or the timeout has elapsed
    override fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte> {
        val list = mutableListOf<Byte>()
        // The timer is started once here, so elapsedMillis measures from the start of this call,
        // and the isStarted check keeps it from being started twice.
        val elapsedTimer = ElapsedTimer().apply { synchronized(this) { if (!this.isStarted) { this.start() } } }
        while (true) {
            // Asks only for the bytes still missing. For example, with size 10 and 4 already held,
            // it requests 6, and the loop ends once exactly size bytes are held.
            list.addAll(readBytes(size - list.size))
            if (list.size == size) {
                break
            }
            // Times out only when the elapsed time strictly exceeds timeout milliseconds, and only
            // after a read attempt, so a timeout of 0 still reads at least once.
            if (timeout < elapsedTimer.elapsedMillis()) {
                val exception = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                throw exception
            }
            // Waits 10 ms between attempts, so the timeout check runs at roughly that interval.
            Thread.sleep(10L)
        }
        return list
    }

    override fun peekBytes(size: Int): List<Byte> {
        return this.rawPort.readBytes(size)
    }

    override fun isOpen(): Boolean {
        return this.rawPort.isOpen
    }

    override fun waitUntilReady(timeout: Int) {
        val elapsedTimer = ElapsedTimer().apply { synchronized(this) { if (!this.isStarted) { this.start() } } }
        // Gives open whatever is left of the timeout budget, which is nearly the full timeout
        // because the timer has only just started.
        this.rawPort.open((timeout.toLong() - elapsedTimer.elapsedMillis()).toInt())
        elapsedTimer.elapsedMillis()
    }

    override fun writeBytes(data: List<Byte>, timeout: Int) {
        this.rawPort.writeBytes(data, timeout)
    }

    override fun close() {
        this.rawPort.close()
    }

    override fun flush() {
        this.rawPort.drainInput()
    }
}
