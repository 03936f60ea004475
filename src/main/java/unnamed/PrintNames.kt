package unnamed

import androidx.compose.ui.graphics.ImageBitmap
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

/** The receipt's image at the receipt printer's 203 dpi, strip width dots wide: ReceiptLayout's renderer. */
fun List<*>.renderAt203Dpi(width: Int): ImageBitmap? = ReceiptLayout.renderAt203Dpi(width, this)
