/*
 * Finds a model reply in received bytes: text that begins with SM- and ends with LF followed by
 * NUL. It then checks that text against known printer specs. A recognised model with exactly one
 * Ver marker is passed to setPrinterInfo and setPrinterName and reported as Success. A reply that
 * is found but cannot be used gives Failure, and no complete reply yet gives Incomplete, so the
 * caller can retry once more bytes arrive.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.EscGsSettings
import com.starmicronics.stario10.internal.printerspec.PrinterSpec
import com.starmicronics.stario10.internal.printerspec.findByFirmware
import com.starmicronics.stario10.internal.util.ControlCode


internal class ModelParser: PrinterInfoHolder() {
    companion object {
        const val VERSION_MARKER = "Ver"
    }

    override val commandBytes: List<Byte> = EscGsSettings.EscHashCommands.getEscHashCommand().toList()

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // With fewer than VERSION_MARKER.length + 2 (5) bytes, nothing is scanned.
        if (length < VERSION_MARKER.length + 2) {
            return ParseResult(ParseState.Incomplete)
        }

        var modelString: String? = null
        var modelStartIdx = 0
        var modelEndIdx = 0

        outerLoop@ for (startIndex in (0..(length - (VERSION_MARKER.length + 2)))) {
            if ((data[startIndex + 0] != 'S'.code.toByte()) ||
                (data[startIndex + 1] != 'M'.code.toByte()) ||
                (data[startIndex + 2] != '-'.code.toByte())
            ) {
                continue
            }

            for (endIndex in ((startIndex + 3) until length)) {
                if ((data[endIndex - 1] == ControlCode.LF.value) && (data[endIndex] == ControlCode.NULL.value)) {
                    // The kept string includes the SM- prefix but not the LF, because
                    // findByFirmware and the Ver split both work on this whole text.
                    val modelStringBytes = data.toByteArray().copyOfRange(startIndex, endIndex - 1)
                    modelString = String(modelStringBytes, Charsets.US_ASCII)
                    modelStartIdx = startIndex
                    modelEndIdx = endIndex - 2
                    break
                }
            }

            if (modelString != null) {
                break
            }
        }

        /* If no match, it might be that the data hasn't arrived yet */
        if (modelString == null) {
            return ParseResult(ParseState.Incomplete)
        }

        val model = PrinterSpec.findByFirmware(modelString)
        val segments = modelString!!.split(VERSION_MARKER)

        // A name comes only from exactly one Ver occurrence. SM-X Ver1.0 splits into SM-X and 1.0,
        // which gives name 1.0. No marker, or two markers, gives null and so Failure.
        val name = if (segments.size == 2) {
            segments[1]
        } else {
            null
        }

        /* If unable to parse correct data or can't find valid model, stop parsing */
        if (model.model == StarPrinterModel.Unknown || name == null) {
            return ParseResult(ParseState.Failure)
        }

        // The printer info and name are set only after both the model lookup and the name have
        // passed the check above.
        setPrinterInfo(model)
        setPrinterName(name)

        // The upper bound is modelEndIdx + 3, the index just after the NUL.
        return ParseResult(ParseState.Success, Range(modelStartIdx, modelEndIdx + 3))
    }
}
