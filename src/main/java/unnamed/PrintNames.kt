package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.PrinterType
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
 * Draws the elements one line each, top to bottom, on a white strip width dots wide (203 dpi, the
 * receipt printer's resolution). Nothing to draw gives null.
 */
fun List<*>.renderAt203Dpi(width: Int): ImageBitmap? {
    if (isEmpty()) return null
    val paint = Paint().apply {
        color = Color.BLACK
        textSize = LINE_DOTS * 0.8f
        isAntiAlias = false
    }
    val bitmap = Bitmap.createBitmap(width, size * LINE_DOTS, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    forEachIndexed { i, element -> canvas.drawText(element.toString(), 0f, (i + 1) * LINE_DOTS - 6f, paint) }
    return bitmap.asImageBitmap()
}

// One text line of a 203 dpi receipt: 8 pt type with its leading, in dots.
private const val LINE_DOTS = 32
