package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement
import com.sydelio.hardware.print.model.PrinterDriver
import com.starmicronics.stario10.InterfaceType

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
 * Draws the elements top to bottom on a white strip width dots wide (203 dpi, the receipt
 * printer's resolution): a spacer as that many blank lines, an image (the receipt logo) decoded
 * and scaled to at most half the width and 280 dots, placed by its alignment, and any other
 * element as one line of its text. Nothing to draw gives null.
 */
fun List<*>.renderAt203Dpi(width: Int): ImageBitmap? {
    if (isEmpty()) return null
    val paint = Paint().apply {
        color = Color.BLACK
        textSize = LINE_DOTS * 0.8f
        isAntiAlias = false
    }
    val images = map { element ->
        (element as? PrintImage)?.let { image ->
            BitmapFactory.decodeByteArray(image.imageData, 0, image.imageData.size)?.let { decoded ->
                val imageWidth = minOf(decoded.width, width / 2, MAX_IMAGE_DOTS).coerceAtLeast(1)
                val imageHeight = (decoded.height.toLong() * imageWidth / decoded.width).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(decoded, imageWidth, imageHeight, true)
            }
        }
    }
    val heights = mapIndexed { i, element ->
        images[i]?.height ?: ((element as? SpacerItem)?.lineCount() ?: 1) * LINE_DOTS
    }
    val bitmap = Bitmap.createBitmap(width, heights.sum().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    var top = 0
    forEachIndexed { i, element ->
        val image = images[i]
        if (image != null) {
            val left = when ((element as PrintImage).alignment) {
                PrintElement.Alignment.Left -> 0
                PrintElement.Alignment.Center -> (width - image.width) / 2
                PrintElement.Alignment.Right -> width - image.width
            }
            canvas.drawBitmap(image, left.toFloat(), top.toFloat(), null)
        } else if (element !is SpacerItem) {
            canvas.drawText(element.toString(), 0f, top + LINE_DOTS - 6f, paint)
        }
        top += heights[i]
    }
    return bitmap.asImageBitmap()
}

// One text line of a 203 dpi receipt: 8 pt type with its leading, in dots.
private const val LINE_DOTS = 32

// The widest an image is printed, in dots.
private const val MAX_IMAGE_DOTS = 280
