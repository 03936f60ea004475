/*
 * Finds a reply that starts with a fixed seven-byte header and ends with LF followed by NUL, and
 * turns the ASCII text between them into a MountedInterfaces held in interfaces. parse returns
 * Incomplete until a complete reply is present, so it can be called again as more bytes arrive;
 * interfaces changes only on Success.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.internal.command.MaintenanceSettings
import com.starmicronics.stario10.internal.util.ControlCode


class InterfacesParser: CommandParser2 {
    override val commandBytes: List<Byte> = MaintenanceSettings.ExtendedSettingCommands.getExtendedCommand().toList()

    var interfaces = MountedInterfaces()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 9) {
            return ParseResult(ParseState.Incomplete)
        }

        var interfacesString: String? = null
        var rangeStartIdx = 0
        var rangeEndIdx = 0

        // Starts are tried only up to length - 9, so the seven header bytes and the two unchecked
        // bytes at offsets 7 and 8 always fit in data.
        outerLoop@ for (startIndex in (0..(length - 9))) {
            if ((data[startIndex + 0] != ControlCode.ESC.value) ||
                (data[startIndex + 1] != ControlCode.GS.value) ||
                (data[startIndex + 2] != 0x29.toByte()) ||
                (data[startIndex + 3] != 0x49.toByte()) ||
                (data[startIndex + 4] != 0x03.toByte()) ||
                (data[startIndex + 5] != 0x00.toByte()) ||
                (data[startIndex + 6] != 0x33.toByte())
            ) {
                continue
            }


            for (endIndex in ((startIndex + 9) until length)) {
                if ((data[endIndex - 1] == ControlCode.LF.value) && (data[endIndex] == ControlCode.NULL.value)) {
                    // The payload runs from offset 9 up to, but not including, the LF. For
                    // example, header at 0, text BLE at 9..11, LF at 12 and NUL at 13 give
                    // endIndex 13 and the string BLE.
                    val interfacesStringBytes = data.toByteArray().copyOfRange(startIndex + 9, endIndex - 1)
                    interfacesString = String(interfacesStringBytes, Charsets.US_ASCII)
                    rangeStartIdx = startIndex
                    rangeEndIdx = endIndex - 2
                    break
                }
            }

            if (interfacesString != null) {
                break
            }
        }

        /* If no match, it might be that the data hasn't arrived yet */
        if (interfacesString == null) {
            return ParseResult(ParseState.Incomplete)
        }

        interfaces = MountedInterfaces(interfacesString!!)

        // The upper bound is endIndex + 1, the index just after the NUL, which is 14 in the
        // example above.
        return ParseResult(ParseState.Success, Range(rangeStartIdx, rangeEndIdx + 3))
    }
}
