/*
 * Scans received bytes for a fixed four-byte response header and reads two bits from the byte that
 * follows it. parse stores them in firstFlag and secondFlag, which start as null. isFirstFlag and
 * isSecondFlag therefore throw, after logging at Info, until a successful parse or a setter has
 * filled them.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.StatusCommands
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BitFlags
import com.starmicronics.stario10.internal.util.ControlCode

internal class BoolFlagsParser : CommandParser {
    val bytes = StatusCommands.StatusCommandSet.getRsB1Command()
    var firstFlag: Boolean? = null
    var secondFlag: Boolean? = null

    fun setFirstFlag(value: Boolean) {
        firstFlag = value
    }

    private fun setSecondFlag(value: Boolean) {
        secondFlag = value
    }

    override val commandBytes: List<Byte> = bytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // A match needs four header bytes plus one flag byte, so fewer than five bytes cannot
        // succeed yet.
        if (length < 5) {
            return ParseResult(ParseState.Incomplete)
        }

        // The last start index is length - 5, which keeps index + 4 inside the reported length;
        // for example, length 7 tries indices 0, 1 and 2.
        for (index in 0..(length - 5)) {
            if ((data[index] == ControlCode.ESC.value) &&
                (data[index + 1] == ControlCode.RS.value) &&
                (data[index + 2] == 0x42.toByte()) &&
                (data[index + 3] == 0x31.toByte())
            ) {
                firstFlag = BitFlags(data[index + 4]).contains(BitFlags.FLAG_1)
                secondFlag = BitFlags(data[index + 4]).contains(BitFlags.FLAG_2)

                // The end of the range is exclusive and covers the header and the flag byte, so
                // the caller can drop exactly these five bytes.
                return ParseResult(ParseState.Success, Range(index, index + 5))
            }
        }

        // A header that has not been found yet is reported as Incomplete, not Failure, so the
        // caller keeps reading.
        return ParseResult(ParseState.Incomplete)
    }

    fun isFirstFlag(): Boolean = firstFlag ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also { e ->
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
            LogMessages.describeException(e)
        }
    }
    fun isSecondFlag(): Boolean = secondFlag ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also { e ->
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
            LogMessages.describeException(e)
        }
    }
}
