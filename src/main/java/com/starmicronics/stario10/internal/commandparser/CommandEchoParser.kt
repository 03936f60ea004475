package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.command.PageSettings.PageCommands
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

/**
 * Sends command wrapped by PageCommands and checks that the printer echoes it back. enabled
 * reflects the status byte after the echo.
 */
class CommandEchoParser(private val command: List<Byte>) : CommandParser2 {
    var enabled = false
    val encodedCommand: List<Byte>

    init {
        encodedCommand = PageCommands.wrapPageCommand(command)
    }

    override val commandBytes: List<Byte>
        get() {
            return encodedCommand
        }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // The minimum data size for header + payload size + command length
        for (i in 0..length - 8) {
            if (data[i] == ControlCode.ESC.value && data[i + 1] == ControlCode.GS.value &&
                data[i + 2] == 0x29.toByte() && data[i + 3] == 0x49.toByte() &&
                data[i + 6] == 0x7F.toByte()) {
                // Command Echo return Data format is [ESC][GS][(][I] + [2 Data length] + [0x7F] + [? command] + [1 status]
                val payloadLength = ReflectionFormatter.decodeLength2(listOf(data[i + 4], data[i + 5]))
                if (payloadLength < command.size + 3) {
                    return ParseResult(ParseState.Incomplete)
                }
                // Check if the data body exists
                if (length < i + 5 + payloadLength) {
                    return ParseResult(ParseState.Incomplete)
                }
                // Check if the command is matched
                val response = data.subList(i + 7, i + 7 + command.size)
                // An echo of a different command is passed over and the scan goes on.
                if (command == response) {
                    // Read the status following the echoed command
                    enabled = (data[i + 7 + command.size] != 0x00.toByte() && data[i + 7 + command.size] != 0xFF.toByte())
                    return ParseResult(ParseState.Success)
                }
            }
        }
        return ParseResult(ParseState.Incomplete)
    }
}
