/*
 * Scans the reply for an eight-byte frame and keeps its value byte as an unsigned number. The
 * frame is ESC GS ETX, then n as 0 or 1, two zero bytes, the value and a NULL terminator. The
 * first match wins. The reported range covers just those eight bytes, starting at the match
 * offset. checkedValue throws when no value was parsed.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.ExtraSettings
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.ControlCode

internal class ValueParser : CommandParser {
    override val commandBytes = ExtraSettings.GsEtxCommands2.getGsEtx1Command()

    /**
     * Null until the first match and keeps the last parsed value after that; it can also be set
     * from outside.
     */
    var value: Int? = null

    override fun parse(data: List<Byte>, length: Int): ParseResult { // ESC GS ETX n 0x00 0x00 value NULL
        if (length < 8) { // header(3 bytes) + n + 2 zero bytes + value + NULL
            return ParseResult(ParseState.Incomplete)
        }

        // Stopping at length - 8 keeps index i + 7 inside the data: length 10 tries start offsets
        // 0, 1 and 2.
        for (i in 0..(length - 8)) {
            if (data[i] != ControlCode.ESC.value || data[i + 1] != ControlCode.GS.value ||
                data[i + 2] != ControlCode.ETX.value || !(data[i + 3] == 0x0.toByte() || data[i + 3] == 0x1.toByte()) || data[i + 4] !=
                    0x0.toByte() ||
                data[i + 5] != 0x0.toByte() || data[i + 7] != ControlCode.NULL.value
            ) {
                continue
            }

            // The 0xff mask gives 0 to 255, so byte 0xC8 yields 200 and not -56.
            value = data[i + 6].toInt() and 0xff

            return ParseResult(
                ParseState.Success,
                Range(i, i + 8)
            )
        }

        // Bytes without a frame report Incomplete, never Failure, so the caller waits for more
        // data.
        return ParseResult(ParseState.Incomplete)
    }

    fun checkedValue(): Int {
        value?.let {
            return it
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
        throw exception
    }
}
