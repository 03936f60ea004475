/*
 * Reads a one-byte printer status reply into a StarPrinterStatus. parse checks the first byte,
 * decodes it through parseStatus and keeps the result, which getStatus then returns. getStatus
 * throws if no parse has succeeded yet, so parse must come first.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BitFlags

class StatusParser2: CommandParser2 {
    override val commandBytes: List<Byte> = PrintSettings.VoltageCommands.getVoltageCommand().toList()

    private var status: StarPrinterStatus? = null

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length == 0) {
            return ParseResult(ParseState.Incomplete)
        }

        // Only the first byte is examined. It must carry both FLAG_16 and FLAG_32; otherwise the
        // reply is a Failure and status is left unchanged.
        if (!isValidStatus(data[0])) {
            return ParseResult(ParseState.Failure)
        }

        status = parseStatus(data[0])

        // Range(0, 1) marks only that first byte as consumed.
        return ParseResult(ParseState.Success, Range(0, 1))
    }

    fun parseStatus(statusByte: Byte): StarPrinterStatus {

        val status = StarPrinterStatus()

        val byte = BitFlags(statusByte)

        val paperEmpty = byte.contains(BitFlags.FLAG_1)
        val coverOpen = BitFlags(statusByte).contains(BitFlags.FLAG_2)

        status.paperEmpty = paperEmpty
        status.coverOpen = coverOpen
        // hasError is derived: it is true when either the paper is empty or the cover is open.
        status.hasError = paperEmpty || coverOpen

        return status
    }

    private fun isValidStatus(byte: Byte): Boolean {
        val statusByte = BitFlags(byte)

        return statusByte.contains(BitFlags.FLAG_16) && BitFlags(byte).contains(BitFlags.FLAG_32)
    }

    fun getStatus(): StarPrinterStatus {
        status?.let {
            return it
        }

        // Reached only when parse has never succeeded; the exception is logged at Info level
        // before it is thrown.
        val exception = StarIO10UnknownException(
            StarIO10ErrorMessage.getCallerLocation()
        )

        LogMessages
            .createLogger(this)
            .logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }

        throw exception
    }
}
