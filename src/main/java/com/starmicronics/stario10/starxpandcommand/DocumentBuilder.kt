/*
 * Assembles a document as an ordered map with category Document whose contents list gathers the
 * maps of device builders, raw byte blocks and document settings. The add methods append to the
 * end in call order, while the setting methods insert at the front through topContentsIndex, so
 * all settings come before any other content and keep their own call order. Each add method stores
 * a top-level copy of the sub-builder's map taken at the time of the call.
 */
package com.starmicronics.stario10.starxpandcommand

import android.util.Base64
import com.starmicronics.stario10.internal.starxpandcommand.CommandFormatters
import com.starmicronics.stario10.internal.starxpandcommand.XpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.BlackMarkParameter
import com.starmicronics.stario10.starxpandcommand.printer.HoldPrintParameter
import com.starmicronics.stario10.starxpandcommand.printer.LabelParameter

class DocumentBuilder {
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "Document",
        "contents" to mutableListOf<Any>(),
    )
    /**
     * Count of setting entries inserted so far, which is also the insertion point for the next
     * one. Example: addPrinter, then settingTopMargin, then settingLabel gives TopMargin at 0,
     * Label at 1 and the printer at 2.
     */
    private var topContentsIndex = 0

    fun addBuzzer(builder: BuzzerBuilder): DocumentBuilder {
        val contents = parameters.getList("contents")
        // toMap copies only the top-level keys; the contents list inside is the same object as the
        // builder's.
        contents.add(builder.parameters.toMap())
        return this
    }

    fun addDisplay(builder: DisplayBuilder): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(builder.parameters.toMap())
        return this
    }

    fun addDrawer(builder: DrawerBuilder): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(builder.parameters.toMap())
        return this
    }

    fun addMelodySpeaker(builder: MelodySpeakerBuilder): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(builder.parameters.toMap())
        return this
    }

    fun addPrinter(builder: PrinterBuilder): DocumentBuilder {
        // When the printer builder holds a parameter,
        // XpandCommandBuilder.appendPrinterTemplateExtension updates builder.parameters first, so
        // the copy taken below includes that change.
        val printer = builder.parameter
        if (printer != null) {
            XpandCommandBuilder.appendPrinterTemplateExtension(builder.parameters, printer)
        }
        val contents = parameters.getList("contents")
        contents.add(builder.parameters.toMap())
        return this
    }

    /**
     * The bytes are turned into an array and encoded as one Base64 line without line breaks; this
     * entry is appended at the end, not among the settings at the front.
     */
    fun addRaw(content: List<Byte>): DocumentBuilder {
        val contentsList = parameters.getList("contents")
        contentsList.add(
            linkedMapOf<String, Any>(
                "method" to "Raw.Send",
                "parameter" to linkedMapOf<String, Any?>(
                    "content" to Base64.encodeToString(content.toByteArray(), Base64.NO_WRAP),
                ),
            ),
        )
        return this
    }

    /**
     * Inserting at topContentsIndex and then incrementing it must stay paired; without the
     * increment the next setting would be placed before this one.
     */
    fun settingBlackMark(parameter: BlackMarkParameter): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            topContentsIndex,
            linkedMapOf<String, Any>(
                "method" to "Setting.BlackMark",
                "parameter" to linkedMapOf<String, Any?>(
                    "enable" to parameter.enable,
                    "position" to CommandFormatters.formatBlackMarkPosition(parameter.position),
                ),
            ),
        )
        topContentsIndex += 1
        return this
    }

    fun settingHoldPrint(parameter: HoldPrintParameter): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            topContentsIndex,
            linkedMapOf<String, Any>(
                "method" to "Setting.HoldPrint",
                "parameter" to linkedMapOf<String, Any?>(
                    "enable" to parameter.enable,
                ),
            ),
        )
        topContentsIndex += 1
        return this
    }

    fun settingLabel(parameter: LabelParameter): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            topContentsIndex,
            linkedMapOf<String, Any>(
                "method" to "Setting.Label",
                "parameter" to linkedMapOf<String, Any?>(
                    "enable" to parameter.enable,
                ),
            ),
        )
        topContentsIndex += 1
        return this
    }

    /**
     * width here and height below are stored as given Double values; units and ranges are not
     * checked here.
     */
    fun settingPrintableArea(width: Double): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            topContentsIndex,
            linkedMapOf<String, Any>(
                "method" to "Setting.PrintableArea",
                "parameter" to linkedMapOf<String, Any?>(
                    "width" to width,
                ),
            ),
        )
        topContentsIndex += 1
        return this
    }

    fun settingTopMargin(height: Double): DocumentBuilder {
        val contents = parameters.getList("contents")
        contents.add(
            topContentsIndex,
            linkedMapOf<String, Any>(
                "method" to "Setting.TopMargin",
                "parameter" to linkedMapOf<String, Any?>(
                    "height" to height,
                ),
            ),
        )
        topContentsIndex += 1
        return this
    }
}
