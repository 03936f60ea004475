package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room3.util.performSuspending
import co.touchlab.kermit.Logger
import com.sydelio.ui.common.util.SnackbarMessage
import com.sydelio.ui.common.util.SnackbarMessageDuration
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Address
import com.sydelio.core.model.DocumentType
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.io.files.Path
import org.koin.java.KoinJavaComponent

// The ticket's receipt as TaggedLambda2's kinds 18 and 19 lay it out (header, ticket code, lines by
// weighmaster, rounding, total), with the names that layout reads.

/** The rows a Columns block collects (its ops). */
val ColumnWeightsBuilder.rows: MutableList<Any?> get() = @Suppress("UNCHECKED_CAST") (ops as MutableList<Any?>)

/** The receipt's top: the location's name, its address lines and its phone. */
class ReceiptHeader(val title: String, val lines: List<String>, val subtitle: String?)

/** Who weighed a line, as the Weighmaster line names them. */
class StaffMember(val fullName: String?, val username: String)

/** A line of the ticket as the receipt prints it (the cache's item and its commodity). */
class TicketItem(line: PopulatedItem) {
    /** The line's id (TaggedLambda2 kind 16 keys the ticket's rows by it). */
    val id: Uuid = line.item.id
    val type: ItemType = line.item.itemType
    val weighedBy: Uuid = line.item.createdBy
    val name: String? = line.commodity?.name
    val commodityUnit: UnitOfMeasure? = line.commodity?.unitOfMeasure
    val pricingUnit: PricingUnit? = line.item.pricingUnit
    val gross: Weight? = line.item.gross
    val tare: Weight? = line.item.tare
    val deduction: Weight? = line.item.deduction
    val contamination: Percentage? = line.item.contaminationPercentage
    val charge: Money? = line.item.charge
    val unitPrice: Price? = line.item.price
    @JvmField val amount: Long = line.item.amount?.rawValue ?: 0L
    /** The line's commodity's category and the commodity (the ticket search's line filters, ScreenContent case 16). */
    @JvmField val categoryId: Uuid? = line.commodity?.categoryId
    @JvmField val commodityId: Uuid? = line.item.commodityId
    /** The line's weight as the search's gross filters read it: its gross. */
    @get:JvmName("getWeight") val weight: Weight? get() = gross

    /** Gross less tare (a missing weight counts as none). */
    fun netWeight(): Long = ((gross ?: Weight.ZERO) - (tare ?: Weight.ZERO)).rawValue
}

/** The ticket as the receipt reads it: its lines, its seller (customer), driver and vehicle. */
class ReceiptTicket(populated: PopulatedTicket) {
    val id: Uuid = populated.ticket.id.uuid
    val createdAt: Instant = populated.ticket.createdAt
    val currency: Currency = populated.ticket.currency
    val items: List<TicketItem> = populated.items.map { TicketItem(it) }
    val customer: ReceiptCustomer? = populated.vendor?.customer?.let(::ReceiptCustomer)
    val driver: ReceiptCustomer? = populated.driver?.customer?.let(::ReceiptCustomer)
    val vehicle: VehicleEntity? = populated.vehicle
}

/** A seller or driver as the receipt names them: the company or the person, the licence number, the address. */
class ReceiptCustomer(private val customer: Customer) {
    val idNumber: String? get() = customer.licenseNumber
    val address: Address get() = customer.address

    fun displayName(): String? =
        customer.displayName().ifBlank { null }
}

/**
 * The ticket's receipt, a document for the receipt printer (or, exported, a PDF): laid out by
 * TaggedLambda2 kind 18 on a PrintBuilder.
 */
class ReceiptContent(
    val opensDrawer: Boolean,
    val ticket: ReceiptTicket,
    val header: ReceiptHeader,
    val ticketNumber: String,
    val payments: List<Payment>,
    val staff: Map<UserId, StaffMember>,
    val showTicketCode: Boolean,
    val logo: ByteArray?,
) : DocumentSource {
    override val name: String get() = "Ticket #$ticketNumber"
    override val documentType: DocumentType get() = DocumentType.RECEIPT

    /** The receipt printer opens the cash drawer with it. */
    override fun isEnabled(): Boolean = opensDrawer

    override fun buildElements(printerType: PrinterType): List<*> = PrintDocuments.build(TaggedLambda2(this, printerType, 18))
}

/** The receipt's pages for a document: the layout drawn as one image, as the printers draw it. */
fun ReceiptContent.pages(printerType: PrinterType): List<android.graphics.Bitmap> =
    listOfNotNull(buildElements(printerType).renderAt203Dpi(576)?.let { with(StarPrinterService) { it.toBitmap() } })

/** A line of text on a PrintBuilder; a null style is Normal, a null alignment Left. */
object PrintText {
    @Suppress("UNUSED_PARAMETER")
    fun addText(builder: PrintBuilder, text: String, style: PrintElement.TextStyle?, alignment: PrintElement.Alignment?, mask: Int) =
        builder.addStyledText(text, style ?: PrintElement.TextStyle.Normal, alignment ?: PrintElement.Alignment.Left, false)
}

/** Blocks of lines on a PrintBuilder. */
object PrintBlocks {
    fun addLines(builder: PrintBuilder, lines: List<String>, alignment: PrintElement.Alignment) =
        lines.forEach { builder.addStyledText(it, PrintElement.TextStyle.Normal, alignment, false) }

    /** An address's street lines, then town, region and postcode on one line. */
    fun addAddress(builder: PrintBuilder, address: Address?) = addLines(builder, addressLines(address), PrintElement.Alignment.Left)

    fun addressLines(address: Address?): List<String> = if (address == null) emptyList() else listOfNotNull(
        address.address1, address.address2,
        listOfNotNull(address.town, address.region, address.postcode).joinToString(" ").ifBlank { null }, address.country,
    ).filter { it.isNotBlank() }
}

/** The receipt's figures: weights and amounts to two decimals, money with the currency's code. */
object Formatters {
    fun formatWeight(weight: Weight?): String = if (weight == null) "-" else "%.2f".format(weight.toDouble())
    fun formatMoney(amount: Money?, currency: Currency): String = if (amount == null) "-" else "%.2f %s".format(amount.toDouble(), currency.code)
    fun formatUnitPrice(price: Price?, currency: Currency): String = if (price == null) "-" else "%.4f %s".format(price.toDouble(), currency.code)
}

object TicketTotals {
    /** The sum of the ticket's line amounts, rounding lines included (raw money). */
    fun total(ticket: ReceiptTicket): Long = ticket.items.fold(Money.ZERO) { sum, item -> sum + Money(item.amount) }.rawValue
}

/** A moment shown in the device's time zone, as the till's session card shows its times. */
object DateFormats {
    /** The instant in this device's time zone, as date and time to the minute. */
    @Suppress("UNUSED_PARAMETER")
    fun format(instant: kotlin.time.Instant, pattern: String?, mask: Int): String =
        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneId.systemDefault()).format(java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()))

    /** [instant] as a localised date and time; bit 0 of [flags] (or a null [style]) gives the medium style. */
    @JvmStatic
    fun formatDateTime(instant: kotlin.time.Instant, style: java.time.format.FormatStyle?, flags: Int): String {
        val formatStyle = if (flags and 1 != 0 || style == null) java.time.format.FormatStyle.MEDIUM else style
        return java.time.format.DateTimeFormatter.ofLocalizedDateTime(formatStyle).withZone(java.time.ZoneId.systemDefault())
            .format(java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()))
    }
}

object Joining {
    @Suppress("UNUSED_PARAMETER")
    fun join(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

object StringConcat {
    fun concat(first: String, second: String?): String = first + second
}

object TextJoin {
    fun concat(vararg parts: String?): String = parts.joinToString("")
}

object ArrayHelpers {
    fun <T> toList(array: Array<T>): List<T> = array.toList()
}

/** A payment as the PAID line shows it: its method and amount. */
class PaymentLabelLambda(private val receipt: ReceiptContent, @Suppress("unused") private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(payment: Any?): CharSequence = (payment as Payment).let {
        it.paymentMethod.name.lowercase() + " " + Formatters.formatMoney(it.amount, receipt.ticket.currency)
    }
}

/** A line's unit label where it has no pricing unit: its commodity's unit, or none (read as text). */
class UnitLabelLambda(@Suppress("unused") private val receipt: ReceiptContent, private val item: TicketItem, @Suppress("unused") private val kind: Int) {
    override fun toString(): String = item.commodityUnit?.abbreviation.orEmpty()
}

/**
 * What the ticket screen's Print ticket and Export run on: the receipt built from the cache (the
 * ticket, its payments, its location and the users who weighed its lines), the print queue it
 * goes to, the snackbars it shows and the PDF it is written to.
 */
class TicketReceipts(
    val settings: SettingsRepository,
    val printQueue: PrintQueue,
    private val cache: CacheDatabase,
    private val tickets: TicketRepository,
    private val payments: PaymentRecordRepository,
) {
    /**
     * The ticket's receipt; [forNetworkPrint], it opens the cash drawer (the signature step's after a
     * cash payment); [printBarcode] puts its code on, [receiptLogo] its logo on top.
     */
    suspend fun collectUserStates(userStates: Uuid, forNetworkPrint: Boolean, printBarcode: Boolean, receiptLogo: ByteArray?): ReceiptContent {
        val populated = tickets.observeTicket(userStates).first() ?: error("Ticket not found")
        val ticket = ReceiptTicket(populated)
        val weighers = ticket.items.map { it.weighedBy }.distinct()
        val (header, staff) = performSuspending(cache, true, false) { connection ->
            val header = connection.prepare("SELECT name, address1, address2, town, region, postcode, country, phone_number FROM location WHERE id = ?").use { s ->
                s.bindText(1, populated.ticket.locationId.uuid.toString())
                check(s.step()) { "Location not found" }
                fun text(i: Int) = if (s.isNull(i)) null else s.getText(i)
                ReceiptHeader(s.getText(0), PrintBlocks.addressLines(Address(text(1), text(2), text(3), text(4), text(5), text(6))), text(7))
            }
            val staff = weighers.mapNotNull { id ->
                connection.prepare("SELECT name, email FROM user WHERE id = ?").use { s ->
                    s.bindText(1, id.toString())
                    if (s.step()) UserId(id) to StaffMember(s.getText(0), s.getText(1)) else null
                }
            }.toMap()
            header to staff
        }
        val number = populated.ticket.serialNumber?.toString() ?: populated.ticket.tentativeSerialNumber?.let { "$it*" } ?: ""
        return ReceiptContent(forNetworkPrint, ticket, header, number, payments.queryRecords(userStates), staff, printBarcode, receiptLogo)
    }

    /**
     * Writes the pages to [file] as a PDF: a page each, as wide as a letter page (612 points) and as
     * long as its image, which it holds as a JPEG.
     */
    fun processInBatches(pages: List<android.graphics.Bitmap>, file: Path) {
        val out = java.io.ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun obj(body: String, stream: ByteArray? = null) {
            offsets += out.size()
            out.write("${offsets.size} 0 obj\n$body\n".toByteArray())
            if (stream != null) out.write("stream\n".toByteArray() + stream + "\nendstream\n".toByteArray())
            out.write("endobj\n".toByteArray())
        }
        out.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { index, image ->
            val first = 3 + index * 3
            val height = image.height * 612 / image.width
            // On white: the receipt's image is drawn on a transparent ground, which a JPEG can't hold.
            val white = android.graphics.Bitmap.createBitmap(image.width, image.height, android.graphics.Bitmap.Config.ARGB_8888)
            android.graphics.Canvas(white).apply { drawColor(android.graphics.Color.WHITE); drawBitmap(image, 0f, 0f, null) }
            val jpeg = java.io.ByteArrayOutputStream().also { white.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            val content = "q 612 0 0 $height 0 0 cm /Im Do Q".toByteArray()
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 $height] /Resources << /XObject << /Im ${first + 1} 0 R >> >> /Contents ${first + 2} 0 R >>")
            obj("<< /Type /XObject /Subtype /Image /Width ${image.width} /Height ${image.height} /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>", jpeg)
            obj("<< /Length ${content.size} >>", content)
        }
        val xref = out.size()
        out.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write("%010d 00000 n \n".format(java.util.Locale.ROOT, it).toByteArray()) }
        out.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        java.io.File(file.toString()).also { it.parentFile?.mkdirs() }.writeBytes(out.toByteArray())
    }
}

// What TicketPrintTask reads off the ticket screen's view model, by the names it gives them: the
// settings, the receipt builder and PDF writer (TicketReceipts, Koin's), the print queue and the
// app's snackbar queue.

private val receipts: TicketReceipts get() = KoinJavaComponent.get(TicketReceipts::class.java)

val TicketViewModel.deviceSelector: SettingsRepository get() = receipts.settings
val TicketViewModel.printerService: TicketReceipts get() = receipts
val TicketViewModel.ticketRepository: TicketReceipts get() = receipts
val TicketViewModel.pinPadService: PrintQueue get() = receipts.printQueue
val TicketViewModel.networkMonitor: AccountOptions get() = receipts.printQueue.outputSink
val TicketViewModel.storeId get() = ticketId

/** The snackbar a print shows while it runs, dismissed when it ends. */
typealias CursorState2 = SnackbarMessage

fun AccountOptions.dismiss(message: SnackbarMessage) = clear(message)

fun StringResources.fromText(text: String) = SnackbarMessage(text)

object DirectoryConstants {
    const val logTag = "TicketPrintTask"
}

/** An error logged under [tag], as the print task calls it. */
fun Logger.Companion.e(tag: String, throwable: Throwable, message: () -> String) = e(throwable, tag, message)

/** A boolean setting (null while unset). */
fun SettingsRepository.getBoolean(key: String): Flow<Boolean?> = dataStore.data.map { it[PreferenceKey<Boolean>(key)] }.flowOn(dispatcher)

/** Print ticket: ViewModelAction kind 6 (once at a time, a Printing snackbar with Cancel while the receipt is built and queued). */
fun TicketViewModel.printTicket() {
    ViewModelAction(this, 6).invoke()
}

/** Export: the receipt written to [file] as a PDF; where it went is shown. */
fun TicketViewModel.exportTicket(file: Path) {
    viewModelScope.launch {
        TicketPrintTask(0, this@exportTicket, file).run()
        if (java.io.File(file.toString()).exists()) networkMonitor.show(SnackbarMessage("Ticket exported to $file"))
    }
}
