/*
 * Defines the shared lifecycle and guard logic for a raw device port, leaving the transport steps
 * to subclasses. Every public operation first checks the open flag and throws an invalid-operation
 * exception, after logging it, when the port is in the wrong state. Open runs connect (prepare,
 * then establishLink) and then initialize, and only then sets the flag. Close runs release and
 * then clears the flag. Timed reads are built by polling the non-blocking readPending.
 */
package com.starmicronics.stario10.internal.rawport

import android.util.Range
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.MacAddressUtils

internal abstract class AbstractRawPort(
    internal val portIdentifier: String,
) : RawPort {
    /**
     * Changes only through setOpened; open sets it only after connect and initialize both return,
     * so a throw from either leaves the port closed.
     */
    private var opened = false

    override val identifier: String
        get() = portIdentifier

    override val portName: String
        get() = identifier

    abstract override val deviceNames: List<String>

    // Two ports match when they share an interface type and at least one device name.
    override fun sharesIdentifierWith(port: RawPort): Boolean {
        // For example, two ports of the same interface type with device names [A, B] and [B, C]
        // match on B; a port with no device names never matches.
        if (interfaceType != port.interfaceType) return false
        val names = deviceNames
        if (names.isEmpty()) return false
        for (name in names) {
            if (port.deviceNames.contains(name)) return true
        }
        return false
    }

    fun normalizeIdentifier(identifier: String?) = MacAddressUtils.normalizeMacAddress(identifier)

    fun isFirstFoundDevice(identifier: String?): Boolean {
        // compareTo returning 0 means an exact, case-sensitive match; null becomes an empty string
        // and so yields false.
        return "FirstFoundDevice__DefinedByStar".compareTo(identifier.orEmpty()) == 0
    }

    abstract fun prepare()

    abstract fun release()

    abstract fun establishLink(timeout: Int)

    abstract fun initialize(timeout: Int)

    abstract fun writeToDevice(data: List<Byte>, timeout: Int)

    abstract fun readExactly(size: Int): List<Byte>

    abstract fun readAvailable(size: Int): List<Byte>

    abstract fun readRangeFromDevice(range: Range<Int>): List<Byte>

    override val isOpen: Boolean
        get() = opened

    open fun setOpened(value: Boolean) {
        opened = value
    }

    // Connecting and initializing share one timeout budget.
    final override fun open(timeout: Int) {
        val timer = ElapsedTimer().apply { start() }

        if (isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.AlreadyOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        // The elapsed time is re-read before each step, so initialize gets what connect left. For
        // example, with 5000 ms where connect takes 1200 ms, initialize receives about 3800 ms.
        connect(timeout - timer.elapsedMillis().toInt())
        initialize(timeout - timer.elapsedMillis().toInt())

        setOpened(true)
    }

    override fun close() {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        // If release throws, setOpened(false) is skipped and the port still reports open.
        release()

        setOpened(false)
    }

    final override fun connect(timeout: Int) {
        if (isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.AlreadyOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        // prepare always runs before establishLink, so a subclass can reset transport state before
        // linking.
        prepare()
        establishLink(timeout)
    }

    override fun writeBytes(data: List<Byte>, timeout: Int) {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        // prepare is repeated before every write, not only at connect time.
        prepare()
        writeToDevice(data, timeout)
    }

    override fun drainInput() {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        // Stops only when readPending returns an empty list, so it depends on readAvailable
        // returning empty once no input is pending.
        while (true) {
            val data = readPending(1024)
            if (data.isEmpty()) {
                break
            }
        }
    }

    override fun readBytes(size: Int): List<Byte> {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        // Unlike readBytesWithTimeout, this skips prepare and has no time limit; how long it waits
        // is decided by readExactly.
        return readExactly(size)
    }

    override fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte> {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        prepare()

        val expected = size
        val result = mutableListOf<Byte>()
        val timer = ElapsedTimer().apply { start() }

        while (true) {
            // Asks only for the bytes still missing. For example, with size 10 and a first read of
            // 4 bytes, the next request is for 6.
            result += readPending(expected - result.size)
            if (result.size == expected) {
                break
            }
            // The timeout is checked after a read, so at least one read happens even with a
            // timeout of 0, and it throws only once elapsed time strictly exceeds the timeout.
            if (timeout < timer.elapsedMillis()) {
                val error = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
                throw error
            }
            // Pauses 10 ms between polls so an empty input buffer is not polled in a tight loop.
            Thread.sleep(10)
        }

        return result
    }

    override fun readPending(size: Int): List<Byte> {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        return readAvailable(size)
    }

    override fun readRange(range: Range<Int>): List<Byte> {
        if (!isOpen) {
            val error = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(error) }
            throw error
        }

        return readRangeFromDevice(range)
    }
}
