/*
 * Decodes the one-byte status reply to the ack command into a StarPrinterStatus. parse looks only
 * at the first byte and checks its fixed framing bits first. It maps the other bits to cover,
 * paper, related-error and drawer fields only when that check passes. The result stays in status
 * until the next successful parse. checkedStatus hands it out, or logs and throws when no status
 * was ever parsed.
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

internal class PrinterStatusParser : CommandParser {
    override val commandBytes = PrintSettings.AsbNsbCommands.getAckCommand()

    var status: StarPrinterStatus? = null
        private set

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length == 0) {
            return ParseResult(ParseState.Incomplete)
        }

        // A rejected byte leaves any status from an earlier parse in place.
        return if (isAcceptable(data[0])) {
            status = parseStatus(data[0])
            ParseResult(
                ParseState.Success,
                Range(0, 1)
            )
        } else {
            ParseResult(ParseState.Failure)
        }
    }

    fun checkedStatus(): StarPrinterStatus {
        status?.let {
            return it
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }

        throw exception
    }

    private fun parseStatus(data: Byte): StarPrinterStatus {
        val status = StarPrinterStatus()

        val coverOpen = BitFlags(data).contains(BitFlags.FLAG_2)
        // Either of two bits marks the paper as near empty.
        val paperNearEmpty =
            BitFlags(data).contains(BitFlags.FLAG_4) || BitFlags(data).contains(BitFlags.FLAG_32)
        val paperEmpty =
            BitFlags(data).contains(BitFlags.FLAG_8)
        val errorAboutRelation =
            BitFlags(data).contains(BitFlags.FLAG_64)
        val drawer = BitFlags(data).contains(BitFlags.FLAG_128)

        status.detailInternal.markCoverOpen(coverOpen)
        status.paperNearEmpty = paperNearEmpty
        status.paperEmpty = paperEmpty
        status.detailInternal.markRelated(errorAboutRelation)
        status.drawerOpenCloseSignal = drawer
        // Near-empty paper and the drawer signal do not set hasError; only cover open, paper empty
        // and the related-error bit do.
        status.hasError = coverOpen || paperEmpty || errorAboutRelation

        return status
    }

    /**
     * Framing check: the byte is accepted only when FLAG_1 is clear and FLAG_16 is set.
     */
    private fun isAcceptable(value: Byte): Boolean {
        val oneBit = false
        val fourBit = true

        if (BitFlags(value).contains(BitFlags.FLAG_1) != oneBit) return false
        if (BitFlags(value).contains(BitFlags.FLAG_16) != fourBit) return false

        return true
    }
}
