/*
 * Finds and decodes a four-byte printer status frame in a response buffer. parse tries each offset
 * through parseAt, which checks the start and data bytes and passes the frame to parseStatus. The
 * decoded StarPrinterStatus is kept in statusValue for getPrinterStatus. Subclasses supply
 * isReady, which ends the scan early, and can replace the outgoing commandBytes through setBuffer.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BitFlags

internal abstract class AbstractStatusParser : CommandParser {
    private var statusValue: StarPrinterStatus? = null

    /**
     * Logs and throws a StarIO10UnknownException when no status has been stored yet, either by a
     * successful parseAt or by setPrinterStatus.
     */
    fun getPrinterStatus(): StarPrinterStatus = statusValue ?: run {
        val detail = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(detail) }
        throw detail
    }

    private var buffer: List<Byte> = listOf(51)

    override val commandBytes: List<Byte> get() = buffer

    fun setPrinterStatus(value: StarPrinterStatus) {
        this.statusValue = value
    }

    open fun setBuffer(newBuffer: List<Byte>) {
        this.buffer = newBuffer
    }

    abstract val isReady: Boolean

    /**
     * Scans offsets from 0 and returns the first result that is not Failure. When isReady is
     * already true, the result at offset 0 is returned whatever it is. An empty buffer, or one
     * with no match, yields Incomplete.
     */
    override fun parse(data: List<Byte>, length: Int): ParseResult {
        (0 until length).forEach { i ->
            val result = this.parseAt(data, length, i)
            if (this.isReady || result.state != ParseState.Failure) {
                return result
            }
        }
        return ParseResult(ParseState.Incomplete)
    }

    fun parseAt(data: List<Byte>, length: Int, startIndex: Int): ParseResult {
        if (length <= startIndex) {
            return ParseResult(ParseState.Incomplete)
        }
        if (!isStartByte(data[startIndex])) {
            return ParseResult(ParseState.Failure)
        }
        // A start byte with fewer than three bytes after it is Incomplete rather than Failure, so
        // the caller can wait for more data.
        if (length < startIndex + 4) {
            return ParseResult(ParseState.Incomplete)
        }

        for (i in 1 until 4) {
            if (!isDataByte(data[startIndex + i])) {
                return ParseResult(ParseState.Failure)
            }
        }
        val statusBytes = data.subList(
            startIndex,
            startIndex + 4,
        )
        statusValue = parseStatus(statusBytes)
        return ParseResult(
            ParseState.Success,
            Range(startIndex, startIndex + 4),
        )
    }

    /**
     * A start byte needs FLAG_16 set and FLAG_1, FLAG_2 and FLAG_128 clear. Data bytes need
     * FLAG_16 clear, so a data byte can never pass as a start byte.
     */
    fun isStartByte(value: Byte): Boolean {
        return !BitFlags(value).contains(BitFlags.FLAG_1) &&
            !BitFlags(value).contains(BitFlags.FLAG_2) &&
            BitFlags(value).contains(BitFlags.FLAG_16) &&
            !BitFlags(value).contains(BitFlags.FLAG_128)
    }

    fun isDataByte(value: Byte): Boolean {
        return !BitFlags(value).contains(BitFlags.FLAG_16) && !BitFlags(value).contains(BitFlags.FLAG_128)
    }

    fun parseStatus(data: List<Byte>): StarPrinterStatus {
        val status = StarPrinterStatus()
        status.drawerOpenCloseSignal = BitFlags(data[0]).contains(BitFlags.FLAG_4)
        status.hasError = BitFlags(data[0]).contains(BitFlags.FLAG_8)
        status.coverOpen = BitFlags(data[0]).contains(BitFlags.FLAG_32)
        status.detailInternal.setDetailFlag4(BitFlags(data[1]).contains(BitFlags.FLAG_4))
        status.detailInternal.setDetailFlag8(BitFlags(data[1]).contains(BitFlags.FLAG_8))
        status.detailInternal.setDetailFlag32(BitFlags(data[1]).contains(BitFlags.FLAG_32))
        // Each paper flag needs both of its two bits in the third byte set; one bit alone leaves
        // it false.
        status.paperNearEmpty = BitFlags(data[2]).contains(BitFlags.FLAG_1) && BitFlags(data[2]).contains(BitFlags.FLAG_2)
        status.paperEmpty = BitFlags(data[2]).contains(BitFlags.FLAG_4) && BitFlags(data[2]).contains(BitFlags.FLAG_8)
        return status
    }
}
