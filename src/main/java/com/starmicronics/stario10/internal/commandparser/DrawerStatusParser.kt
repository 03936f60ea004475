/*
 * Reads the drawer state from the first reply byte into a new printer status, which callers then
 * get through checkedStatus.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages

internal class DrawerStatusParser : CommandParser {
    /**
     * Empty, so this parser adds no request bytes of its own.
     */
    override var commandBytes = emptyList<Byte>()

    var status: StarPrinterStatus? = null
        private set

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length == 0) {
            return ParseResult(ParseState.Incomplete)
        }

        status = StarPrinterStatus()
        // Only the top bit counts: toUInt sign-extends, so every byte of 0x80 or above gives true,
        // e.g. 0x81 true and 0x7F false.
        status?.drawerOpenCloseSignal = data[0].toUInt() >= 0x80u
        status?.hasError = false

        // Exactly one byte is consumed whatever length is given.
        return ParseResult(
            ParseState.Success,
            Range(0, 1)
        )
    }

    /**
     * Gives the status from the last successful parse; before any success it logs and throws an
     * unknown exception.
     */
    fun checkedStatus(): StarPrinterStatus {
        status?.let {
            return it
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
        throw exception
    }
}
