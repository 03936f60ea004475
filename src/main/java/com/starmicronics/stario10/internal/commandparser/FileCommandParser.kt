/*
 * Builds a file-download command from a name and contents, then scans the printer's reply for an
 * ESC GS 0x5D 0x46 0x31 header and reads one status byte after it. That byte sets enabled or turns
 * the result into Failure.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.command.FileDownload
import com.starmicronics.stario10.internal.util.ControlCode

class FileCommandParser(fileName: String, fileByteArray: ByteArray) {
    /**
     * Encoded download command, built once from the name and contents at construction.
     */
    var fileBytes: ByteArray = FileDownload.Builder.build(fileName, fileByteArray)
    var enabled = true
        private set

    fun parse(data: MutableList<Byte>, length: Int): ParseResult {
        // The minimum data size of a response
        if (length < 12) {
            return ParseResult(ParseState.Incomplete)
        }
        // Multiple data identification and checking
        for (offset in data.indices) {
            // Check if the command name field exists
            if (length < 5 + offset + 7) {
                return ParseResult(ParseState.Incomplete)
            }
            val list = data.subList(offset, offset + 5)
            if (list[0] != ControlCode.ESC.value ||
                list[1] != ControlCode.GS.value ||
                list[2] != 0x5D.toByte() ||
                list[3] != 0x46.toByte() ||
                list[4] != 0x31.toByte()) {
                continue
            }
            // Check if the command status field exists
            if (length >= 5 + offset + 7) {
                // Status 0x00 clears enabled and 0x01 sets it, both giving Success. Any other
                // value is reported as Failure.
                when (data[offset + 11].toInt()) {
                    0x00 -> {
                        enabled = false
                        return ParseResult(ParseState.Success)
                    }

                    0x01 -> {
                        enabled = true
                        return ParseResult(ParseState.Success)
                    }

                    else -> {
                        return ParseResult(ParseState.Failure)
                    }

                }
            }
            return ParseResult(ParseState.Incomplete)
        }
        return ParseResult(ParseState.Failure)
    }
}
