/*
 * Converts typed printer-command parameters into nested maps and appends them to command lists
 * held in a caller-supplied map. Each function looks up a list under the key contents (styles and
 * print actions) or parameters (page-mode area and template-extension settings). It casts that
 * list to a mutable list and adds one entry made of a method name and a parameter map, with enum
 * values passed through CommandFormatters. The functions keep no state of their own: the only
 * shared state is the caller's map, and the order of calls becomes the order of entries. Images
 * first pass through rasterizeImage, which scales, pads and encodes the bitmap, and they are
 * dropped without notice when the requested width is not positive.
 */
package com.starmicronics.stario10.internal.starxpandcommand

import android.graphics.Bitmap
import android.graphics.Canvas
import com.starmicronics.stario10.internal.util.BitmapRaster
import com.starmicronics.stario10.starxpandcommand.MagnificationParameter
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
import com.starmicronics.stario10.starxpandcommand.printer.PageModeImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModePrintDirection
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRectangleParameter
import com.starmicronics.stario10.starxpandcommand.printer.PageModeRuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.Pdf417Parameter
import com.starmicronics.stario10.starxpandcommand.printer.PrinterParameter
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter
import com.starmicronics.stario10.starxpandcommand.printer.RuledLineParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextParameter
import com.starmicronics.stario10.starxpandcommand.printer.TextWidthParameter

/**
 * Has no instance state, and all behaviour lives in the companion object. Callers reach the
 * functions through XpandCommandBuilder.Appender or the class name without creating an instance.
 */
internal class XpandCommandBuilder {
    /**
     * Each function takes the target map as a read-only Map but changes the list stored inside it.
     * The map must already hold a list under the key being read, or the cast throws. Because of
     * generic erasure, only the list type is checked, not its element type.
     */
    companion object Appender {
        /**
         * The width is stored unchanged, with no range check in this function.
         */
        fun appendCharacterSpace(parameters: Map<String, Any?>, width: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.CharacterSpace",
                    "parameter" to mutableMapOf(
                        "width" to width,
                    )
                )
            )
        }

        /**
         * Builds the same parameter map as appendHorizontalPositionTo; only the method name
         * differs (By rather than To). Calling the wrong one changes the entry without any error
         * here.
         */
        fun appendHorizontalPositionBy(parameters: Map<String, Any?>, position: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.HorizontalPositionBy",
                    "parameter" to mutableMapOf(
                        "position" to position,
                    )
                )
            )
        }

        /**
         * The positions list is stored by reference, not copied, so changing that list after this
         * call also changes the stored entry.
         */
        fun appendHorizontalTabPositions(parameters: Map<String, Any?>, positions: List<Int>) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.HorizontalTabPositions",
                    "parameter" to mutableMapOf(
                        "positions" to positions,
                    )
                )
            )
        }

        /**
         * Writes to the parameters list rather than contents. When templateExtension is null,
         * nothing is added and the list is left as it was.
         */
        fun appendPageModeTemplateExtension(parameters: Map<String, Any?>, pageModeParameter: PageModeParameter) {
            (parameters["parameters"] as MutableList<Any?>).apply {
                pageModeParameter.templateExtension?.let {
                    // The entry holds only the enableArrayFieldData flag.
                    // appendPrinterTemplateExtension builds the same shape from a
                    // PrinterParameter.
                    add(
                        mutableMapOf(
                            "method" to "Setting.TemplateExtension",
                            "parameter" to mutableMapOf(
                                "enableArrayFieldData" to it.enableArrayFieldData,
                            ),
                        )
                    )
                }
            }
        }

        /**
         * The Alignment enum is converted by CommandFormatters before it is stored, so the entry
         * holds the formatter's output rather than the enum itself; the other enum-taking
         * functions follow the same pattern.
         */
        fun appendAlignment(parameters: Map<String, Any?>, position: Alignment) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.Alignment",
                    "parameter" to mutableMapOf(
                        "position" to CommandFormatters.formatAlignment(position),
                    )
                )
            )
        }

        /**
         * Goes into the parameters list with the template-extension settings, not into contents,
         * so it sits apart from the ordered style and drawing entries. x, y, width and height are
         * copied as they are.
         */
        fun appendPageModeArea(parameters: Map<String, Any?>, areaParameter: PageModeAreaParameter) {
            (parameters["parameters"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.PageMode.Area",
                    "parameter" to mutableMapOf(
                        "x" to areaParameter.x,
                        "y" to areaParameter.y,
                        "width" to areaParameter.width,
                        "height" to areaParameter.height,
                    )
                )
            )
        }

        /**
         * A contents entry, so its place relative to the page-mode drawing entries that follow is
         * set purely by call order.
         */
        fun appendPrintDirection(parameters: Map<String, Any?>, direction: PageModePrintDirection) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.PrintDirection",
                    "parameter" to mutableMapOf(
                        "direction" to CommandFormatters.formatPageModePrintDirection(direction),
                    )
                )
            )
        }

        /**
         * The font type goes through CommandFormatters.formatFontType and becomes one style entry
         * in contents order.
         */
        fun appendFont(parameters: Map<String, Any?>, type: FontType) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.Font",
                    "parameter" to mutableMapOf(
                        "type" to CommandFormatters.formatFontType(type),
                    )
                )
            )
        }

        /**
         * Both true and false produce an entry, so turning bold off is an explicit entry with
         * enable false rather than a missing call.
         */
        fun appendBold(parameters: Map<String, Any?>, enable: Boolean) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.Bold",
                    "parameter" to mutableMapOf(
                        "enable" to enable,
                    )
                )
            )
        }

        /**
         * Copies width and height from the MagnificationParameter as they are, with no conversion
         * or bounds check.
         */
        fun appendMagnification(parameters: Map<String, Any?>, parameter: MagnificationParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.Magnification",
                    "parameter" to mutableMapOf(
                        "width" to parameter.width,
                        "height" to parameter.height,
                    ),
                )
            )
        }

        /**
         * Reads only the text field of the BaseMagnificationParameter, so the entry has a single
         * key, text.
         */
        fun appendBaseMagnification(parameters: Map<String, Any?>, parameter: BaseMagnificationParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.BaseMagnification",
                    "parameter" to mutableMapOf(
                        "text" to CommandFormatters.formatBaseMagnification(parameter.text),
                    )
                )
            )
        }

        /**
         * The international character type is formatted and stored under the key type, the same
         * key the encoding and width-type functions use.
         */
        fun appendInternationalCharacter(parameters: Map<String, Any?>, type: InternationalCharacterType) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.InternationalCharacter",
                    "parameter" to mutableMapOf(
                        "type" to CommandFormatters.formatInternationalCharacterType(type),
                    )
                )
            )
        }

        fun appendSecondPriorityCharacterEncoding(parameters: Map<String, Any?>, type: CharacterEncodingType) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.SecondPriorityCharacterEncoding",
                    "parameter" to mutableMapOf(
                        "type" to CommandFormatters.formatCharacterEncodingType(type),
                    )
                )
            )
        }

        /**
         * The whole list is handed to the formatter as one value, in the caller's order. An empty
         * list still produces an entry.
         */
        fun appendCjkCharacterPriority(parameters: Map<String, Any?>, types: List<CjkCharacterType>) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.CjkCharacterPriority",
                    "parameter" to mutableMapOf(
                        "types" to CommandFormatters.formatCjkCharacterTypes(types),
                    )
                )
            )
        }

        /**
         * Like the other single-type style entries, this one is interleaved with the surrounding
         * entries purely by call order.
         */
        fun appendAmbiguousCharacterWidthType(parameters: Map<String, Any?>, type: AmbiguousCharacterWidthType) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.AmbiguousCharacterWidthType",
                    "parameter" to mutableMapOf(
                        "type" to CommandFormatters.formatAmbiguousCharacterWidthType(type),
                    )
                )
            )
        }

        /**
         * Although it is an action rather than a style, the cut entry goes into the same contents
         * list, between style entries in call order.
         */
        fun appendCut(parameters: Map<String, Any?>, type: CutType) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Cut",
                    "parameter" to mutableMapOf(
                        "type" to CommandFormatters.formatCutType(type),
                    )
                )
            )
        }

        /**
         * Feeds by a Double height under Action.Feed.Unit. appendFeedLine instead sends a whole
         * number of lines as an Int.
         */
        fun appendFeedUnit(parameters: Map<String, Any?>, height: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Feed.Unit",
                    "parameter" to mutableMapOf(
                        "height" to height,
                    )
                )
            )
        }

        /**
         * The line count is stored raw; zero or negative counts are not filtered here.
         */
        fun appendFeedLine(parameters: Map<String, Any?>, lines: Int) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Feed.Line",
                    "parameter" to mutableMapOf(
                        "lines" to lines,
                    )
                )
            )
        }

        /**
         * Sends an empty parameter map rather than leaving the key out, so every entry built in
         * this object has both a method key and a parameter key.
         */
        fun appendFeedSeparator(parameters: Map<String, Any?>) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Feed.Separator",
                    "parameter" to mutableMapOf<String, Any?>(),
                )
            )
        }

        /**
         * Printer-level counterpart of appendPageModeTemplateExtension: the same entry goes to the
         * same parameters list, and it is skipped in the same way when templateExtension is null.
         */
        fun appendPrinterTemplateExtension(parameters: Map<String, Any?>, printerParameter: PrinterParameter) {
            (parameters["parameters"] as MutableList<Any?>).apply {
                printerParameter.templateExtension?.let {
                    add(
                        mutableMapOf(
                            "method" to "Setting.TemplateExtension",
                            "parameter" to mutableMapOf(
                                "enableArrayFieldData" to it.enableArrayFieldData,
                            ),
                        )
                    )
                }
            }
        }

        /**
         * The logo is referenced by key code only. The string passes through formatString and is
         * stored under the snake_case key key_code.
         */
        fun appendLogo(parameters: Map<String, Any?>, parameter: LogoParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.Logo",
                    "parameter" to mutableMapOf(
                        "key_code" to CommandFormatters.formatString(parameter.keyCode),
                    )
                )
            )
        }

        /**
         * Content goes through formatString, symbology and bar ratio level are formatted enums,
         * and barDots, height and printHri are stored raw. Key names here use snake_case while
         * other functions use camelCase; each key is emitted exactly as written.
         */
        fun appendBarcode(parameters: Map<String, Any?>, parameter: BarcodeParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.Barcode",
                    "parameter" to mutableMapOf(
                        "content" to CommandFormatters.formatString(parameter.content),
                        "symbology" to CommandFormatters.formatBarcodeSymbology(parameter.symbology),
                        "bar_dots" to parameter.barDots,
                        "bar_ratio_level" to CommandFormatters.formatBarcodeBarRatioLevel(
                            parameter.barRatioLevel
                        ),
                        "height" to parameter.height,
                        "print_hri" to parameter.printHri,
                    )
                )
            )
        }

        /**
         * Column, line, module and aspect are copied unchanged; only content and level go through
         * CommandFormatters.
         */
        fun appendPdf417(parameters: Map<String, Any?>, parameter: Pdf417Parameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.Pdf417",
                    "parameter" to mutableMapOf(
                        "content" to CommandFormatters.formatString(parameter.content),
                        "column" to parameter.column,
                        "line" to parameter.line,
                        "module" to parameter.module,
                        "aspect" to parameter.aspect,
                        "level" to CommandFormatters.formatPdf417Level(parameter.level),
                    )
                )
            )
        }

        /**
         * cellSize is written under the key cell_size. Model and level are formatted, and content
         * goes through formatString like the other symbol functions.
         */
        fun appendQrCode(parameters: Map<String, Any?>, parameter: QRCodeParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.QRCode",
                    "parameter" to mutableMapOf(
                        "content" to CommandFormatters.formatString(parameter.content),
                        "model" to CommandFormatters.formatQRCodeModel(parameter.model),
                        "level" to CommandFormatters.formatQRCodeLevel(parameter.level),
                        "cell_size" to parameter.cellSize,
                    )
                )
            )
        }

        /**
         * The stored width and height are the rasterized, padded size, which can be wider than the
         * width the caller asked for.
         */
        fun appendImage(parameters: Map<String, Any?>, parameter: ImageParameter) {
            // rasterizeImage returns null when the width is zero or less. This function then
            // returns early, so no entry is added and the caller gets no signal.
            val (imageBase64, effectiveWidth, effectiveHeight) = rasterizeImage(parameter) ?: return

            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.Image",
                    "parameter" to mutableMapOf(
                        "source" to imageBase64,
                        "width" to effectiveWidth,
                        "height" to effectiveHeight,
                    )
                )
            )
        }

        /**
         * Reuses the normal image pipeline and adds the page-mode x and y offsets to the entry.
         */
        fun appendPageModeImage(parameters: Map<String, Any?>, pageModeParameter: PageModeImageParameter) {
            // Copies image, width, threshold and effectDiffusion into a temporary ImageParameter
            // so that rasterizeImage can be shared with appendImage. x and y are read directly
            // from pageModeParameter later.
            val imageParameter = ImageParameter(pageModeParameter.image, pageModeParameter.width)
                .setThreshold(pageModeParameter.threshold)
                .setEffectDiffusion(pageModeParameter.effectDiffusion)

            // Same early exit as appendImage: a non-positive width drops the image without adding
            // anything.
            val (imageBase64, effectiveWidth, effectiveHeight) = rasterizeImage(imageParameter) ?: return

            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.PageModeImage",
                    "parameter" to mutableMapOf(
                        "source" to imageBase64,
                        "x" to pageModeParameter.x,
                        "y" to pageModeParameter.y,
                        "width" to effectiveWidth,
                        "height" to effectiveHeight,
                    )
                )
            )
        }

        /**
         * x, width and thickness are stored raw. lineStyle is formatted the same way as in the
         * page-mode ruled-line and rectangle functions.
         */
        fun appendRuledLine(parameters: Map<String, Any?>, parameter: RuledLineParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.RuledLine",
                    "parameter" to mutableMapOf(
                        "x" to parameter.x,
                        "width" to parameter.width,
                        "thickness" to parameter.thickness,
                        "lineStyle" to CommandFormatters.formatLineStyle(parameter.lineStyle),
                    )
                )
            )
        }

        /**
         * Describes the line by two end points (xStart, yStart) and (xEnd, yEnd) instead of an x
         * position and a width.
         */
        fun appendPageModeRuledLine(parameters: Map<String, Any?>, parameter: PageModeRuledLineParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf( "method" to "Action.Print.PageModeRuledLine", "parameter" to mutableMapOf(
                        "xStart" to parameter.xStart,
                        "yStart" to parameter.yStart,
                        "xEnd" to parameter.xEnd,
                        "yEnd" to parameter.yEnd,
                        "thickness" to parameter.thickness,
                        "lineStyle" to CommandFormatters.formatLineStyle(parameter.lineStyle),
                    ),
                ),
            )
        }

        /**
         * roundCorner and cornerRadius are both always sent; cornerRadius is included even when
         * roundCorner is false.
         */
        fun appendPageModeRectangle(parameters: Map<String, Any?>, parameter: PageModeRectangleParameter) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.PageModeRectangle",
                    "parameter" to mutableMapOf(
                        "x" to parameter.x,
                        "y" to parameter.y,
                        "width" to parameter.width,
                        "height" to parameter.height,
                        "thickness" to parameter.thickness,
                        "lineStyle" to CommandFormatters.formatLineStyle(parameter.lineStyle),
                        "roundCorner" to parameter.roundCorner,
                        "cornerRadius" to parameter.cornerRadius
                    )
                )
            )
        }

        /**
         * Returns the base64 raster together with its final width and height, or null for a
         * non-positive target width. The steps run in a fixed order: scale to the requested width,
         * pad to a multiple of 8, then dither or binarize, then encode.
         */
        fun rasterizeImage(parameter: ImageParameter): Triple<String, Int, Int>? {
            // Stops before createScaledBitmap, which rejects non-positive sizes. Both append
            // functions treat null as "add nothing".
            if (parameter.width <= 0) return null

            val resized = run {
                // The scale keeps the aspect ratio: a 400 x 300 image at width 200 gives a scale
                // of 0.5.
                val scale = parameter.width.toDouble() / parameter.image.width
                // Height is truncated, not rounded, then kept at 1 or more. The 400 x 300 example
                // gives 150, while a 1000 x 1 strip at width 200 gives 0.2, which truncates to 0
                // and is raised to 1.
                val height = (parameter.image.height * scale).toInt().coerceAtLeast(1)
                // filter is false, so the bitmap is resized without bilinear filtering.
                Bitmap.createScaledBitmap(parameter.image, parameter.width, height, false)
            }

            // Pad the width up to a multiple of 8 pixels.
            val padded = run {
                // For example, width 203 leaves a remainder of 3, so 5 columns are added for a
                // width of 208. Width 200 leaves 0, and the scaled bitmap is used as it is.
                val remainder = resized.width % 8
                if (remainder == 0) {
                    resized
                } else {
                    val paddedWidth = resized.width + (8 - remainder)
                    // A newly created ARGB_8888 bitmap starts fully transparent, so the added
                    // columns are transparent pixels until BitmapRaster processes them.
                    Bitmap.createBitmap(paddedWidth, resized.height, Bitmap.Config.ARGB_8888).also {
                        // Draws the scaled image at the origin, so all of the padding ends up on
                        // the right edge.
                        Canvas(it).drawBitmap(resized, 0f, 0f, null)
                    }
                }
            }

            // BitmapRaster gets a separate mutable ARGB_8888 copy, so neither resized nor padded
            // is passed to it directly, whatever their own pixel format.
            val raster = BitmapRaster(padded.copy(Bitmap.Config.ARGB_8888, true))
            // When effectDiffusion is true, dithering is used and threshold is not read; otherwise
            // threshold is the only setting passed on.
            if (parameter.effectDiffusion) {
                raster.dither()
            } else {
                raster.binarize(parameter.threshold)
            }
            // Encoding happens last, after dithering or binarizing, so the string reflects the
            // processed pixels.
            val imageBase64 = raster.toBase64()

            // Reports the padded size, not parameter.width: the 203-pixel example is sent as 208
            // wide, with the height unchanged.
            return Triple(imageBase64, padded.width, padded.height)
        }

        /**
         * parameter may be null, or may have no width; in either case only the content key is set.
         */
        fun appendText(parameters: Map<String, Any?>, content: String, parameter: TextParameter?) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Action.Print.Text",
                    "parameter" to mutableMapOf<String, Any?>(
                        "content" to CommandFormatters.formatString(content),
                    ).also { dict ->
                        parameter?.width?.let { width ->
                            dict["width"] = width
                            // The width-related keys are written only when a width is given. A
                            // missing widthParameter falls back to a default TextWidthParameter,
                            // so all four keys are present whenever width is.
                            val widthParameter = parameter.widthParameter ?: TextWidthParameter()
                            dict["widthType"] = CommandFormatters.formatTextWidthType(widthParameter.widthType)
                            dict["alignment"] = CommandFormatters.formatTextAlignment(widthParameter.alignment)
                            dict["ellipsizeType"] = CommandFormatters.formatTextEllipsizeType(widthParameter.ellipsizeType)
                            dict["printType"] = CommandFormatters.formatTextPrintType(widthParameter.printType)
                        }
                    },
                )
            )
        }

        /**
         * Both true and false produce an entry, as with appendBold and appendUnderline.
         */
        fun appendInvert(parameters: Map<String, Any?>, enable: Boolean) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.Invert",
                    "parameter" to mutableMapOf(
                        "enable" to enable,
                    )
                )
            )
        }

        /**
         * The method name is spelled Style.UnderLine with a capital L and is sent exactly as
         * written.
         */
        fun appendUnderline(parameters: Map<String, Any?>, enable: Boolean) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.UnderLine",
                    "parameter" to mutableMapOf(
                        "enable" to enable,
                    )
                )
            )
        }

        /**
         * Builds the same parameter map as appendHorizontalPositionBy; only the method name
         * differs (To rather than By).
         */
        fun appendHorizontalPositionTo(parameters: Map<String, Any?>, position: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.HorizontalPositionTo",
                    "parameter" to mutableMapOf(
                        "position" to position,
                    )
                )
            )
        }

        /**
         * The height is stored raw, with no range check in this function.
         */
        fun appendLineSpace(parameters: Map<String, Any?>, height: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.LineSpace",
                    "parameter" to mutableMapOf(
                        "height" to height,
                    )
                )
            )
        }

        /**
         * The vertical pair mirrors the horizontal By/To functions: identical parameter maps, told
         * apart only by the method name.
         */
        fun appendVerticalPositionBy(parameters: Map<String, Any?>, position: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.VerticalPositionBy",
                    "parameter" to mutableMapOf(
                        "position" to position,
                    )
                )
            )
        }

        /**
         * Like its By counterpart, it stores the position unchanged under the key position.
         */
        fun appendVerticalPositionTo(parameters: Map<String, Any?>, position: Double) {
            (parameters["contents"] as MutableList<Any?>).add(
                mutableMapOf(
                    "method" to "Style.VerticalPositionTo",
                    "parameter" to mutableMapOf(
                        "position" to position,
                    )
                )
            )
        }
    }
}
