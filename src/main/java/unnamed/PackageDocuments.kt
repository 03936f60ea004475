package unnamed

import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement

// What the inventory prints through the PrintQueue (PrintableDocument's label and bill of lading,
// written plain: that class and the element builders it hands to stay out of the build).

fun weightText(raw: Long) = com.sydelio.core.common.value.Weight(raw).toString()

/** A package as a line shows it: its short id, type and status. */
fun packageText(row: PackageRow): String =
    "Package ${row.id.uuid.toString().take(8)} ${row.packageType?.name?.lowercase() ?: ""} ${row.status}".replace("  ", " ")

/** A package's net weight (gross less tare). */
fun packageNet(row: PackageRow): String = ((row.gross ?: com.sydelio.core.common.value.Weight.ZERO) - (row.tare ?: com.sydelio.core.common.value.Weight.ZERO)).toString()

/** A package's label, to the label printer: its id (what a scanned label gives back), commodity, type and weights. */
class PackageLabel(private val row: PackageRow, private val commodity: String?) : DocumentSource {
    override val name = "Label " + row.id.uuid.toString().take(7).uppercase()
    override val documentType = DocumentType.LABEL

    override fun buildElements(printerType: PrinterType): List<*> = PrintDocuments.build { builder: PrintBuilder ->
        builder.addStyledText(commodity ?: "", PrintElement.TextStyle.Title, PrintElement.Alignment.Center, false)
        builder.addStyledText(row.id.uuid.toString(), PrintElement.TextStyle.Normal, PrintElement.Alignment.Center, false)
        // The DataMatrix a scanner reads back: "package:<id>", as the app's printed ids are.
        PrintBuilder.`addTextBlock$default`(builder, "package:${row.id.uuid}", PrintElement.Alignment.Center, 0)
        row.packageType?.let { builder.addStyledText(it.name.lowercase(), PrintElement.TextStyle.Normal, PrintElement.Alignment.Center, false) }
        builder.addStyledText("Gross ${row.gross ?: ""} Tare ${row.tare ?: ""} ${row.unitOfMeasure.abbreviation}", PrintElement.TextStyle.Bold, PrintElement.Alignment.Center, false)
    }
}

/** A shipment's bill of lading, to the document printer: its id, dates, seal, status and each package. */
class BillOfLading(private val shipment: ShipmentRow, private val packages: List<PackageRow>) : DocumentSource {
    override val name = "BOL " + shipment.id.toShortId()
    override val documentType = DocumentType.DOCUMENT

    override fun buildElements(printerType: PrinterType): List<*> = PrintDocuments.build { builder: PrintBuilder ->
        builder.addStyledText("Bill of lading ${shipment.id.toShortId()}", PrintElement.TextStyle.Title, PrintElement.Alignment.Center, false)
        builder.addStyledText("Shipping ${shipment.shippingDate ?: ""} Due ${shipment.dueDate ?: ""}", PrintElement.TextStyle.Normal, PrintElement.Alignment.Left, false)
        builder.addStyledText("Seal ${shipment.sealNumber ?: ""} Status ${shipment.status}", PrintElement.TextStyle.Normal, PrintElement.Alignment.Left, false)
        packages.forEach { pkg ->
            builder.addStyledText("${pkg.id.uuid.toString().take(8)} ${pkg.packageType?.name?.lowercase() ?: ""} net ${packageNet(pkg)}", PrintElement.TextStyle.Normal, PrintElement.Alignment.Left, false)
        }
    }
}
