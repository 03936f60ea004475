/*
 * Extracts a payload framed by a four-byte header and a two-byte length. parse returns Incomplete
 * until the whole block is buffered. It then stores the payload, which getData returns; before
 * that, getData throws unless setData supplied a value.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.StatusCommands
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.ControlCode
import java.math.BigInteger

internal class DataBlockParser : CommandParser {
    val bytes = StatusCommands.StatusCommandSet.getGsB2Command()
    private var data: List<Byte>? = null

    fun setData(value: List<Byte>?) {
        data = value
    }

    override val commandBytes: List<Byte> = bytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // The four header bytes plus the two length bytes need at least six bytes.
        if (length < 6) {
            return ParseResult(ParseState.Incomplete)
        }

        for (index in 0..(length - 6)) {
            if ((data[index] == ControlCode.ESC.value) &&
                (data[index + 1] == ControlCode.GS.value) &&
                (data[index + 2] == 0x42.toByte()) &&
                (data[index + 3] == 0x32.toByte())
            ) {
                // the two length bytes are little-endian
                val blockLength = BigInteger(data.toByteArray().copyOfRange(index + 4, index + 6)
                    .reversedArray()).toInt()

                // The payload starts after the six framing bytes; for example, length bytes 0x10
                // 0x00 are reversed to 0x0010, which is 16, so a header at index 2 gives an
                // exclusive end of 8 + 16 = 24.
                val dataLength = (index + 6) + blockLength

                // The header was found but the payload has not fully arrived, so Incomplete is
                // returned without storing anything.
                if (length < dataLength) {
                    return ParseResult(ParseState.Incomplete)
                }

                this.data = data.toByteArray().copyOfRange((index + 6), dataLength).toList()

                // The range spans the header through the end of the payload, so the caller can
                // remove the whole block.
                return ParseResult(ParseState.Success, Range(index, dataLength))
            }
        }

        return ParseResult(ParseState.Incomplete)
    }

    fun getData(): List<Byte> = data ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also { e ->
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
            LogMessages.describeException(e)
        }
    }
}
