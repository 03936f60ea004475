/*
 * Finds the firmware reply framed by ESC '#' '*' ',' and ending in LF NULL, and decodes the text
 * in between as UTF-8. It looks the printer spec up by that text and then takes a printer name
 * from it. SP700 names come from a prefix rule; other models use the text after "Ver". The info
 * and name are stored through the PrinterInfoHolder setters only on success. A missing frame gives
 * Incomplete, and an unknown model or missing name gives Failure.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.EscGsSettings
import com.starmicronics.stario10.internal.printerspec.PrinterSpec
import com.starmicronics.stario10.internal.printerspec.findByFirmware
import com.starmicronics.stario10.internal.util.ControlCode

internal class VersionParser : PrinterInfoHolder() {
    override val commandBytes = EscGsSettings.EscHashCommands.getEscHashCommand()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        var begin = 0
        var end = 0
        var body: String? = null

        if (length < 6) { // header(4 bytes) + LF + NULL
            return ParseResult(ParseState.Incomplete)
        }

        // Searching stops at length - 6 so the four header bytes plus LF and NULL can still fit.
        for (i in 0..(length - 6)) {
            if (data[i] == ControlCode.ESC.value && data[i + 1] == '#'.code.toByte() &&
                data[i + 2] == '*'.code.toByte() && data[i + 3] == ','.code.toByte()
            ) {
                val start = i + 4

                // The first LF NULL pair after the header ends the body; without one, the outer
                // loop searches for a later header.
                for (j in start until length) { // Body ends with LF + NULL
                    if (data[j - 1] == ControlCode.LF.value && data[j] == ControlCode.NULL.value) {
                        begin = start - 4  // Range starts at ESC
                        end = j - 1

                        body = String(data.toByteArray().copyOfRange(start, j - 1), Charsets.UTF_8)
                        // Worked example: header at 0, body at 4..11, LF at 12, NULL at 13 gives j
                        // = 13, body bytes 4 until 12 and Range(0, 14).
                        end += 2 // Range ends after LF + NULL

                        break
                    }
                }
            }

            if (body != null) {
                break
            }
        }

        val firmwareVersion = body ?: return ParseResult(ParseState.Incomplete)
        val printerInfo = PrinterSpec.findByFirmware(firmwareVersion)

        val printerName = if (printerInfo.model == StarPrinterModel.SP700) {
            // Drops the first two characters, then a further J1, T1 or KR prefix: "abJ1xyz"
            // becomes "xyz".
            val name = firmwareVersion.substring(2)

            if (name.startsWith("J1") || name.startsWith("T1") || name.startsWith("KR")) name.substring(2) else name
        } else {
            // The name is kept only when the tag occurs exactly once, taken as the text after it
            // with spaces: "X Ver Y" gives " Y".
            val split = firmwareVersion.split(VERSION_TAG)

            if (split.size == 2) split[1] else null
        }

        return if (printerInfo.model == StarPrinterModel.Unknown || printerName == null) {
            ParseResult(ParseState.Failure)
        } else {
            // Stored only on success, so a Failure leaves earlier printer info and name unchanged.
            setPrinterInfo(printerInfo)
            setPrinterName(printerName)

            ParseResult(
                ParseState.Success,
                Range(begin, end)
            )
        }
    }

    companion object {
        const val VERSION_TAG = "Ver"
    }
}
