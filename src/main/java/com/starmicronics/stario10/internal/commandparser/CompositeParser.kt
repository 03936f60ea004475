/*
 * Splits one reply between two parsers: every block the ValueParser recognizes is cut out first,
 * and the remaining bytes are then searched for a status reply. getCurrentStatus joins both
 * results by writing the ValueParser's checked value into the status's etbCounter.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarPrinterStatus

internal class CompositeParser : CommandParser {
    private val statusParser = StatusParser()
    private val prefixParser = ValueParser()

    override val commandBytes: List<Byte> = statusParser.commandBytes

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        var result = ParseResult(ParseState.Incomplete)
        var remain = length
        var buffer: List<Byte> = data

        // remove every block recognized by the prefix parser
        while (true) {
            val parserResult = prefixParser.parse(buffer, remain)
            if (parserResult.state != ParseState.Success) {
                break
            }

            // Each pass copies into a new list, so the caller's data is left untouched, and
            // shrinks remain so that later parses see only unconsumed bytes.
            buffer = buffer.toMutableList().apply {
                val range = parserResult.range!!
                subList(range.lower, range.upper).clear()
                remain -= range.upper - range.lower
            }
        }

        // When every byte was consumed by value blocks, the result stays Incomplete.
        if (remain > 0) {
            val byteList = buffer.toByteArray().toList()

            // Tries each start offset until the status parser stops failing; for example, with
            // remain 6 and a bad first byte, offset 1 is tried with length 5.
            for (index in 0 until remain) {
                result = statusParser.parse(byteList.subList(index, byteList.size), remain - index)
                if (result.state != ParseState.Failure) {
                    break
                }
            }

            // Failure at every offset becomes Incomplete, so the caller waits for more bytes.
            result = if (result.state == ParseState.Failure) {
                ParseResult(ParseState.Incomplete)
            } else {
                result
            }
        }

        return result
    }

    fun getCurrentStatus(): StarPrinterStatus {
        val result: StarPrinterStatus = statusParser.currentStatus
        return result.also {
            // Any exception from the value parser is swallowed, and etbCounter keeps its previous
            // value.
            try {
                it.detailInternal.etbCounter = prefixParser.checkedValue()
            } catch (e: Exception) {
                // Ignore error.
            }
        }
    }
}
