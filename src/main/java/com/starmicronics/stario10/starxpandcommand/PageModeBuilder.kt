/*
 * Collects page-mode drawing steps into a map that is later nested, as one entry, into a printer
 * builder or another page-mode builder. Every style and action method passes the shared parameters
 * map to an XpandCommandBuilder append function and returns the same builder, so calls chain. A
 * builder made with a PageModeParameter acts as a template. Its parameter is applied only when the
 * builder is passed to a parent's add or addPageMode, which writes the template extension into the
 * child's map before copying it.
 */
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.internal.starxpandcommand.XpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.AmbiguousCharacterWidthType
import com.starmicronics.stario10.starxpandcommand.printer.BarcodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.BaseMagnificationParameter
import com.starmicronics.stario10.starxpandcommand.printer.CharacterEncodingType
import com.starmicronics.stario10.starxpandcommand.printer.CjkCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.FontType
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.PageModeAreaParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRectangleParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Parameter
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextParameter

/**
 * The no-argument constructor is internal, so code outside the library gets a page-mode builder
 * only through the PageModeParameter constructor; the internal form leaves parameter null, so no
 * template extension is written when it is nested.
 */
class PageModeBuilder internal constructor() {
    constructor(parameter: PageModeParameter) : this() {
        this.parameter = parameter
    }

    /**
     * Root map for this builder: category fixed to PageMode, plus a parameters list and a contents
     * list; linkedMapOf keeps these keys in insertion order.
     */
    internal val parameters: LinkedHashMap<String, Any?> = linkedMapOf(
            "category" to "PageMode",
            "parameters" to mutableListOf<Any>(),
            "contents" to mutableListOf<Any?>()
    )
    /**
     * Null unless the public constructor was used; it is read only when this builder is passed to
     * a parent's add or addPageMode.
     */
    internal var parameter: PageModeParameter? = null

    /**
     * Each style and action method below hands this builder's parameters map to the matching
     * XpandCommandBuilder function and returns this builder through apply, e.g.
     * styleBold(true).actionPrintText("A").
     */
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

    fun styleSecondPriorityCharacterEncoding(type: CharacterEncodingType) = apply {
        XpandCommandBuilder.appendSecondPriorityCharacterEncoding(parameters, type)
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

    fun stylePrintDirection(direction: PageModePrintDirection) = apply {
        XpandCommandBuilder.appendPrintDirection(parameters, direction)
    }

    fun styleVerticalPositionBy(position: Double) = apply {
        XpandCommandBuilder.appendVerticalPositionBy(parameters, position)
    }

    fun styleVerticalPositionTo(position: Double) = apply {
        XpandCommandBuilder.appendVerticalPositionTo(parameters, position)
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

    /**
     * parameter defaults to null, so text can be printed without a TextParameter; what null means
     * for the output is left to appendText.
     */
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

    fun actionPrintImage(parameter: PageModeImageParameter) = apply {
        XpandCommandBuilder.appendPageModeImage(parameters, parameter)
    }

    fun actionPrintRectangle(parameter: PageModeRectangleParameter) = apply {
        XpandCommandBuilder.appendPageModeRectangle(parameters, parameter)
    }

    fun actionPrintRuledLine(parameter: PageModeRuledLineParameter) = apply {
        XpandCommandBuilder.appendPageModeRuledLine(parameters, parameter)
    }

    /**
     * Nests another page-mode builder as one entry of this builder's contents; the template
     * extension is written into the child's own map, not this one, and each call writes it again.
     */
    fun add(builder: PageModeBuilder) = apply {
        val parameter = builder.parameter
        if (parameter != null) {
            XpandCommandBuilder.appendPageModeTemplateExtension(builder.parameters, parameter)
        }
        // toMap makes a shallow copy: later top-level key changes on the child are not seen here,
        // but the nested parameters and contents lists are the same objects, so actions added to
        // the child afterwards still appear in this entry.
        parameters.getList("contents").add(builder.parameters.toMap())
    }

    /**
     * Works like add, but first appends the area from PageModeAreaParameter to the child's map;
     * the area append runs before the template extension append.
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
