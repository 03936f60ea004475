/*
 * Scans a reply to the enable-mode command for the header ESC, RS, 0x42, 0x41 followed by one flag
 * byte. On the first match, parse stores two flags from that byte and returns Success with the
 * five-byte range; otherwise it returns Incomplete. Reading either flag before a match logs and
 * throws StarIO10UnknownException.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.ModeCommand
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BitFlags
import com.starmicronics.stario10.internal.util.ControlCode

class StatusFlagsParser : CommandParser2 {
    private var _enabled: Boolean? = null
    var enabled: Boolean
        get() = _enabled ?: run {
            val e: Exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }
        set(value) {
            _enabled = value
        }
    private var _paused: Boolean? = null
    var paused: Boolean
        get() = _paused ?: run {
            val e: Exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }
        set(value) {
            _paused = value
        }
    override val commandBytes: List<Byte> = ModeCommand.ModeCommands.getEnableCommand().toList()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // The header plus the flag byte need five bytes, so shorter input cannot match.
        if (length < 5) return ParseResult(ParseState.Incomplete)

        // The last start index is length - 5 so that i + 4 stays in range; for length 7, it tries
        // i = 0, 1 and 2.
        for (i in 0..length - 5) {
            if (
                data[i] == ControlCode.ESC.value &&
                data[i + 1] == ControlCode.RS.value &&
                data[i + 2] == 0x42.toByte() &&
                data[i + 3] == 0x41.toByte()
            ) {
                // FLAG_1 of the byte after the header gives enabled, and FLAG_2 of the same byte
                // gives paused.
                enabled = BitFlags(data[i + 4]).contains(BitFlags.FLAG_1)
                paused = BitFlags(data[i + 4]).contains(BitFlags.FLAG_2)
                return ParseResult(ParseState.Success, Range(i, i + 5))
            }
        }

        return ParseResult(ParseState.Incomplete)
    }
}
