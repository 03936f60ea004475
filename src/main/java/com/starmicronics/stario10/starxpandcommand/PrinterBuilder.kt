/*
 * Collects printer steps for one section of a document: styles, text and code printing, images,
 * logos, ruled lines, feeds and cuts. Each method passes the shared parameters map to an
 * XpandCommandBuilder append function and returns this builder for chaining. Other printer
 * builders and page-mode builders can be nested as contents entries, each turned into a shallow
 * copy when it is added. A builder made with a PrinterParameter is a template whose extension is
 * written only when it is nested.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.XpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.AmbiguousCharacterWidthType
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.BaseMagnificationParameter
import com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.LogoParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeAreaParameter
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Parameter
import com.starmicronics.stario10.starxpandcommand.printer.PrinterParameter
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.RuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextParameter

/**
 * As in PageModeBuilder, the no-argument constructor is internal; the public one stores a
 * PrinterParameter, which makes this builder a template once it is nested with add.
 */
class PrinterBuilder internal constructor() {
    constructor(parameter: PrinterParameter) : this() {
        this.parameter = parameter
    }

    /**
     * Root map for this builder: category Printer plus parameters and contents lists, kept in
     * insertion order by linkedMapOf.
     */
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
            "category" to "Printer",
            "parameters" to mutableListOf<Any>(),
            "contents" to mutableListOf<Any?>()
    )
    /**
     * Stays null for builders made through the internal constructor; only add reads it, and only
     * on the builder being nested.
     */
    internal var parameter: PrinterParameter? = null

    /**
     * Alignment has no counterpart among PageModeBuilder's methods; like every method below, it
     * appends through XpandCommandBuilder and returns this.
     */
    fun styleAlignment(position: Alignment) = apply {
        XpandCommandBuilder.appendAlignment(parameters, position)
    }

    fun styleUnderLine(enable: Boolean) = apply {
        XpandCommandBuilder.appendUnderline(parameters, enable)
    }

    fun styleBold(enable: Boolean) = apply {
        XpandCommandBuilder.appendBold(parameters, enable)
    }

    fun styleInvert(enable: Boolean) = apply {
        XpandCommandBuilder.appendInvert(parameters, enable)
    }

    fun styleFont(type: FontType) = apply {
        XpandCommandBuilder.appendFont(parameters, type)
    }

    fun styleInternationalCharacter(type: InternationalCharacterType) = apply {
        XpandCommandBuilder.appendInternationalCharacter(parameters, type)
    }

    fun styleAmbiguousCharacterWidthType(type: AmbiguousCharacterWidthType) = apply {
        XpandCommandBuilder.appendAmbiguousCharacterWidthType(parameters, type)
    }

    fun styleSecondPriorityCharacterEncoding(types: CharacterEncodingType) = apply {
        XpandCommandBuilder.appendSecondPriorityCharacterEncoding(parameters, types)
    }

    fun styleCjkCharacterPriority(types: List<CjkCharacterType>) = apply {
        XpandCommandBuilder.appendCjkCharacterPriority(parameters, types)
    }

    fun styleCharacterSpace(width: Double) = apply {
        XpandCommandBuilder.appendCharacterSpace(parameters, width)
    }

    fun styleLineSpace(height: Double) = apply {
        XpandCommandBuilder.appendLineSpace(parameters, height)
    }

    fun styleHorizontalPositionBy(position: Double) = apply {
        XpandCommandBuilder.appendHorizontalPositionBy(parameters, position)
    }

    fun styleHorizontalPositionTo(position: Double) = apply {
        XpandCommandBuilder.appendHorizontalPositionTo(parameters, position)
    }

    fun styleHorizontalTabPositions(positions: List<Int>) = apply {
        XpandCommandBuilder.appendHorizontalTabPositions(parameters, positions)
    }

    fun styleBaseMagnification(parameter: BaseMagnificationParameter) = apply {
        XpandCommandBuilder.appendBaseMagnification(parameters, parameter)
    }

    fun styleMagnification(parameter: MagnificationParameter) = apply {
        XpandCommandBuilder.appendMagnification(parameters, parameter)
    }

    fun actionPrintText(content: String, parameter: TextParameter? = null) = apply {
        XpandCommandBuilder.appendText(parameters, content, parameter)
    }

    fun actionPrintBarcode(parameter: BarcodeParameter) = apply {
        XpandCommandBuilder.appendBarcode(parameters, parameter)
    }

    fun actionPrintPdf417(parameter: Pdf417Parameter) = apply {
        XpandCommandBuilder.appendPdf417(parameters, parameter)
    }

    fun actionPrintQRCode(parameter: QRCodeParameter) = apply {
        XpandCommandBuilder.appendQrCode(parameters, parameter)
    }

    fun actionPrintImage(parameter: ImageParameter) = apply {
        XpandCommandBuilder.appendImage(parameters, parameter)
    }

    fun actionPrintLogo(parameter: LogoParameter) = apply {
        XpandCommandBuilder.appendLogo(parameters, parameter)
    }

    fun actionPrintRuledLine(parameter: RuledLineParameter) = apply {
        XpandCommandBuilder.appendRuledLine(parameters, parameter)
    }

    /**
     * The three feed actions differ in unit: actionFeed takes a Double height, actionFeedLine an
     * Int line count, and actionSeparatorFeed takes no amount and leaves it to
     * appendFeedSeparator.
     */
    fun actionSeparatorFeed() = apply {
        XpandCommandBuilder.appendFeedSeparator(parameters)
    }

    fun actionFeed(height: Double) = apply {
        XpandCommandBuilder.appendFeedUnit(parameters, height)
    }

    fun actionFeedLine(lines: Int) = apply {
        XpandCommandBuilder.appendFeedLine(parameters, lines)
    }

    fun actionCut(type: CutType) = apply {
        XpandCommandBuilder.appendCut(parameters, type)
    }

    /**
     * Nests another printer builder. When it is a template, appendPrinterTemplateExtension writes
     * into the nested builder's own map, so adding the same builder twice runs that append on its
     * map twice.
     */
    fun add(builder: PrinterBuilder) = apply {
        val templateParameter = builder.parameter
        if (templateParameter != null) {
            XpandCommandBuilder.appendPrinterTemplateExtension(builder.parameters, templateParameter)
        }
        // The copy is shallow, so actions added to the nested builder afterwards still show up in
        // this entry through its shared contents list.
        parameters.getList("contents").add(builder.parameters.toMap())
    }

    /**
     * Wraps a page-mode builder: its area is appended to that builder's map first, then its
     * template extension if it has one, and the result is added here as a single contents entry.
     */
    fun addPageMode(parameter: PageModeAreaParameter, builder: PageModeBuilder) = apply {
        XpandCommandBuilder.appendPageModeArea(builder.parameters, parameter)
        val templateParameter = builder.parameter
        if (templateParameter != null) {
            XpandCommandBuilder.appendPageModeTemplateExtension(builder.parameters, templateParameter)
        }
        parameters.getList("contents").add(builder.parameters.toMap())
    }
}
