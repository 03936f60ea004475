/*
 * Reads the reply to the encodeStarConfig command built from the constructor argument. parse finds
 * the same ESC GS '(' '#' header and takes the four-byte payload length. From a payload starting
 * with '0' it sets ready and statusCode, which stay false and 0xFF until such a reply arrives.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.command.PrinterCommands
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

internal class StatusResponseParser(starConfig: String) : CommandParser {
    val buffer: List<Byte> = PrinterCommands.CommandBuilder.encodeStarConfig(starConfig)

    override val commandBytes: List<Byte> get() = buffer

    var ready: Boolean = false
        private set

    var statusCode: Int = 0xFF
        private set

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length - 8 >= 0) {
            // Offsets stop at length - 8 so the header and its length bytes are always in range; a
            // buffer under eight bytes is Incomplete.
            for (i in 0..length - 8) {
                if (
                    data[i] == ControlCode.ESC.value &&
                    data[i + 1] == ControlCode.GS.value &&
                    data[i + 2] == 41.toByte() &&
                    data[i + 3] == 35.toByte()
                ) {
                    val lengthBytes = data.subList(i + 4, i + 8)
                    val payloadLength = ReflectionFormatter.decodeLength4(lengthBytes)
                    if (payloadLength < 0) {
                        return ParseResult(ParseState.Failure)
                    }
                    // With ten bytes, a header at 0 and a declared length of 3, only 2 payload
                    // bytes are present, so the result is Incomplete.
                    if (length - i - 8 < payloadLength) {
                        // データ不足
                        return ParseResult(ParseState.Incomplete)
                    }
                    val payload = data.subList(i + 8, i + 8 + payloadLength)
                    // The payload needs at least three bytes to reach statusCode. ready is true
                    // only when the second byte is zero.
                    if (payloadLength > 2 && payload[0] == 48.toByte()) {
                        ready =
                            payload[1] == 0.toByte()

                        statusCode = payload[2].toInt()
                        return ParseResult(ParseState.Success)
                    } else {
                        // 通信異常
                        return ParseResult(ParseState.Failure)
                    }
                }
            }
        }
        return ParseResult(ParseState.Incomplete)
    }
}
