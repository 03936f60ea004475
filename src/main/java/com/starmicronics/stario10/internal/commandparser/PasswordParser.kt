/*
 * Builds the request for one password area and parses that area's reply. The reply is a header
 * ending in the area value, a four-byte length, a result byte and UTF-8 text. A successful parse
 * stores the text for getText.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.command.PasswordArea
import com.starmicronics.stario10.internal.command.PrinterCommands
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter


internal class PasswordParser(
    private val area: PasswordArea,
    password: String?
) : CommandParser {
    val bytes = PrinterCommands.CommandBuilder.encodeAreaPassword(area, password)
    private var text: String = ""

    override val commandBytes: List<Byte>
        get() = bytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        var result = ParseResult(ParseState.Incomplete)

        // With fewer than eight bytes the loop range is empty, and the result stays Incomplete.
        for (index in 0..(length - 8)) {
            if ((data[index] == ControlCode.ESC.value) &&
                (data[index + 1] == ControlCode.GS.value) &&
                (data[index + 2] == 0x29.toByte()) &&
                (data[index + 3] == area.value)
            ) {
                // The decoded length is added to index + 8, so dataLength is the exclusive end of
                // the reply within data.
                val dataLength = ReflectionFormatter
                    .decodeLength4(data.subList(index + 4, index + 8)) + (index + 8)

                if (length < dataLength) {
                    result = ParseResult(ParseState.Incomplete)
                    break
                }

                // The first byte after the length decides the outcome: 0x31 means Success, with
                // the text running to dataLength, and any other value means Failure. Neither
                // outcome carries a range.
                if (data.subList(index + 8, index + 9)[0] == 0x31.toByte()) {
                    text = String(data.subList(index + 9, dataLength).toByteArray(), Charsets.UTF_8)
                    result = ParseResult(ParseState.Success)
                } else {
                    result = ParseResult(ParseState.Failure)
                }

                // Only the first matching header is examined.
                break
            }
        }

        return result
    }

    fun getText(): String = text
}
