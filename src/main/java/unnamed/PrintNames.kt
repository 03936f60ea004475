package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement
import com.sydelio.hardware.print.model.PrinterDriver
import com.starmicronics.stario10.InterfaceType
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.datamatrix.encoder.SymbolShapeHint

// The print queue's names for what the documents, settings and printer service hold.

fun DocumentSource.documentType(): DocumentType = documentType

/** A receipt's drawer request: true when printing it opens the cash drawer. */
fun DocumentSource.receiptInfo(): Boolean = isEnabled()

fun String?.parsePrinterConfig(): TokenProvider? = PrinterConfigs.parsePrinterConfig(this)

/** The printer role each driver serves: Star receipts, Zebra labels, system documents. */
fun PrinterDriver.toPrinterType(): PrinterType = when (this) {
    PrinterDriver.StarMicronics -> PrinterType.ThermalReceipt
    PrinterDriver.Zebra -> PrinterType.ThermalLabel
    PrinterDriver.System -> PrinterType.Document
}

/** The interface prefix of a Star printer identifier, as printer discovery writes it. */
fun String.toInterfaceType(): InterfaceType = when (this) {
    "TCP" -> InterfaceType.Lan
    "BT" -> InterfaceType.Bluetooth
    "BTLE" -> InterfaceType.BluetoothLE
    "USB" -> InterfaceType.Usb
    else -> InterfaceType.Unknown
}

fun ImageBitmap.width(): Int = width

fun ImageBitmap.height(): Int = height

/**
 * Draws the elements top to bottom, 2 dots apart, inside a 12-dot border of a white strip width
 * dots wide (203 dpi, the receipt printer's resolution): a spacer as that many blank lines, an
 * image (the receipt logo) at most half the width and 280 dots, text lines wrapped and placed by
 * their alignment, a label-value row with the value flush right, columns as cells of their
 * weighted widths, a divider as a line in its style and a code as a square DataMatrix; any other
 * element as one line of its text. Type sizes are the styles' receipt points at 203 dpi. Nothing
 * to draw gives null.
 */
fun List<*>.renderAt203Dpi(width: Int): ImageBitmap? {
    if (isEmpty()) return null
    val contentWidth = width - 2 * MARGIN_DOTS
    // Each element is followed by 2 blank dots.
    val height = sumOf { drawAt203Dpi(null, it, 0f, contentWidth) + 2 } + 2 * MARGIN_DOTS
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.translate(MARGIN_DOTS.toFloat(), MARGIN_DOTS.toFloat())
    var top = 0f
    forEach { top += drawAt203Dpi(canvas, it, top, contentWidth) + 2 }
    return bitmap.asImageBitmap()
}

/** Draws one element with its top at y when canvas is given; gives the height it takes in dots. */
private fun drawAt203Dpi(canvas: Canvas?, element: Any?, y: Float, width: Int): Int {
    fun PrintElement.Alignment.left(used: Float) = when (this) {
        PrintElement.Alignment.Left -> 0f
        PrintElement.Alignment.Center -> (width - used) / 2
        PrintElement.Alignment.Right -> width - used
    }
    when (element) {
        is SpacerItem -> return (textPaint(PrintElement.TextStyle.Normal, false).textSize.toInt() + 2) * element.lineCount()
        is PrintImage -> {
            val decoded = BitmapFactory.decodeByteArray(element.imageData, 0, element.imageData.size) ?: return 0
            // Never scaled up; at most half the width and 280 dots.
            val scale = minOf(1f, minOf((width * 0.5f).toInt(), MAX_IMAGE_DOTS).toFloat() / decoded.width)
            val imageWidth = (decoded.width * scale).toInt()
            val imageHeight = (decoded.height * scale).toInt()
            val left = element.alignment.left(imageWidth.toFloat()).toInt()
            canvas?.drawBitmap(decoded, null, Rect(left, y.toInt(), left + imageWidth, y.toInt() + imageHeight), null)
            return imageHeight
        }
        is TextElement -> {
            val paint = textPaint(element.style, element.mono)
            val lines = paint.wrap(element.content, width.toFloat())
            lines.forEachIndexed { i, line ->
                canvas?.drawText(line, element.alignment.left(paint.measureText(line)), y + i * paint.lineDots() - paint.ascent(), paint)
            }
            return lines.size * paint.lineDots()
        }
        is TextRow -> {
            val leftPaint = textPaint(element.leftStyle, element.mono)
            val rightPaint = textPaint(element.rightStyle, element.mono)
            val rightWidth = rightPaint.measureText(element.right)
            // The label is shortened with an ellipsis until it fits beside the value.
            val room = width - rightWidth - leftPaint.measureText(" ")
            var left = element.left
            if (leftPaint.measureText(left) > room) {
                while (left.isNotEmpty() && leftPaint.measureText("$left\u2026") > room) left = left.dropLast(1)
                left += "\u2026"
            }
            canvas?.drawText(left, 0f, y - leftPaint.ascent(), leftPaint)
            canvas?.drawText(element.right, width - rightWidth, y - rightPaint.ascent(), rightPaint)
            return maxOf(leftPaint.lineDots(), rightPaint.lineDots())
        }
        is Columns -> {
            val weights = element.resolvedColumnWeights.map { (it as Number).toFloat() }
            val total = weights.sum()
            val headers = (element.headers as List<*>?)?.takeIf { it.isNotEmpty() }
            val lines = listOfNotNull(headers?.let { it to textPaint(element.headerStyle, true) }) +
                (element.rows as List<*>).map { it as List<*> to textPaint(element.bodyStyle, true) }
            var top = y
            for ((cells, paint) in lines) {
                var left = 0f
                // Cells past the last weight are not drawn.
                cells.zip(weights).forEach { (cell, weight) ->
                    canvas?.drawText(cell.toString(), left, top - paint.ascent(), paint)
                    left += weight * width / total
                }
                top += paint.lineDots()
            }
            return if (weights.isEmpty()) 0 else (top - y).toInt()
        }
        is DividerElement -> {
            val paint = Paint().apply { color = Color.BLACK; strokeWidth = 2f }
            when (element.style) {
                PrintElement.DividerStyle.Solid -> canvas?.drawLine(0f, y + 4, width.toFloat(), y + 4, paint)
                PrintElement.DividerStyle.Dashed -> {
                    paint.pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
                    canvas?.drawLine(0f, y + 4, width.toFloat(), y + 4, paint)
                }
                PrintElement.DividerStyle.Double -> {
                    canvas?.drawLine(0f, y + 2, width.toFloat(), y + 2, paint)
                    canvas?.drawLine(0f, y + 6, width.toFloat(), y + 6, paint)
                }
            }
            return DIVIDER_DOTS
        }
        is BarcodeBlock -> {
            val matrix = MultiFormatWriter().encode(
                element.data, BarcodeFormat.DATA_MATRIX, 0, 0,
                mapOf(EncodeHintType.DATA_MATRIX_SHAPE to SymbolShapeHint.FORCE_SQUARE),
            )
            // Whole dots a module: at most three tenths of the width, or the element's own limit.
            val cell = minOf((width * 0.3f).toInt(), element.maxWidth ?: Int.MAX_VALUE) / matrix.width
            val left = element.alignment.left((matrix.width * cell).toFloat())
            val paint = Paint().apply { color = Color.BLACK }
            if (canvas != null) {
                for (row in 0 until matrix.height) for (col in 0 until matrix.width) {
                    if (matrix.get(col, row)) {
                        canvas.drawRect(left + col * cell, y + row * cell, left + (col + 1) * cell, y + (row + 1) * cell, paint)
                    }
                }
            }
            return matrix.height * cell + 2
        }
        else -> {
            val paint = textPaint(PrintElement.TextStyle.Normal, false)
            canvas?.drawText(element.toString(), 0f, y - paint.ascent(), paint)
            return paint.lineDots()
        }
    }
}

/** Black type of the style's receipt size at 203 dpi, monospaced for columns and where asked. */
private fun textPaint(style: PrintElement.TextStyle, mono: Boolean) = Paint().apply {
    color = Color.BLACK
    isAntiAlias = false
    textSize = (style.receiptPt * 203 / 72).toInt().toFloat()
    typeface = Typeface.create(if (mono) Typeface.MONOSPACE else Typeface.DEFAULT, if (style.isBold) Typeface.BOLD else Typeface.NORMAL)
}

private fun Paint.lineDots(): Int = fontMetrics.let { (it.descent - it.ascent + it.leading).toInt() } + 2

/** Greedy word wrap at maxWidth; a word wider than a line is broken between characters. */
private fun Paint.wrap(text: String, maxWidth: Float): List<String> {
    val lines = mutableListOf<String>()
    var line = ""
    for (word in text.split(" ")) {
        val joined = if (line.isEmpty()) word else "$line $word"
        if (measureText(joined) <= maxWidth) {
            line = joined
            continue
        }
        if (line.isNotEmpty()) lines += line
        line = ""
        for (c in word) {
            if (line.isNotEmpty() && measureText(line + c) > maxWidth) {
                lines += line
                line = ""
            }
            line += c
        }
    }
    if (line.isNotEmpty() || lines.isEmpty()) lines += line
    return lines
}

// The blank border around a receipt, in dots.
private const val MARGIN_DOTS = 12

// The band a divider takes, in dots.
private const val DIVIDER_DOTS = 8

// The widest an image is printed, in dots.
private const val MAX_IMAGE_DOTS = 280
