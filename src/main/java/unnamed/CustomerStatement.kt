package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.DocumentType
import com.sydelio.core.model.ItemType
import com.sydelio.hardware.print.CommercialReportStyle
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement
import kotlinx.datetime.LocalDate

// The customer statement, to the document printer, written plain: the first commit's
// CommercialInvoice lays it out through a merged element builder (SwitchingFunction kind 25) over
// domain tickets that nothing in the build makes, so it stays out.

/**
 * A customer's tickets from [from] to [to], laid out by commodity (each commodity's net weight
 * and amount) or by ticket (each ticket's number, date and total), then the rounding adjustments
 * and the total amount; named after the business, the customer and both dates.
 */
class CustomerStatement(
    businessName: String,
    private val customerName: String,
    private val tickets: List<PopulatedTicket>,
    private val from: LocalDate,
    private val to: LocalDate,
    private val style: CommercialReportStyle,
) : DocumentSource {
    override val name = "$businessName - $customerName $from $to"
    override val documentType = DocumentType.DOCUMENT

    private val currency = tickets.firstOrNull()?.ticket?.currency?.toString().orEmpty()

    private fun money(amount: Money) = "%.2f %s".format(amount.toDouble(), currency).trim()

    /** The lines a statement lists: by commodity or by ticket, as its style says. */
    fun rows(): List<Pair<String, String>> = when (style) {
        CommercialReportStyle.ByTicket -> tickets.map { t ->
            "#${t.ticket.serialNumber ?: t.ticket.tentativeSerialNumber ?: ""} ${t.ticket.createdAt.toString().take(10)}" to money(t.totalMoney())
        }
        CommercialReportStyle.ByCommodity -> tickets.flatMap { it.items }.filter { it.item.itemType == ItemType.COMMODITY }
            .groupBy { it.commodity?.name ?: "" }.toSortedMap().map { (commodity, lines) ->
                val net = lines.fold(Weight.ZERO) { sum, line -> sum + (line.item.gross ?: Weight.ZERO) - (line.item.tare ?: Weight.ZERO) - (line.item.deduction ?: Weight.ZERO) }
                "$commodity $net" to money(lines.fold(Money.ZERO) { sum, line -> line.item.amount?.let { sum + it } ?: sum })
            }
    }

    /** The rounding adjustments of all the tickets, summed. */
    fun rounding(): Money = tickets.flatMap { it.items }.filter { it.item.itemType == ItemType.ROUNDING_ADJUSTMENT }
        .fold(Money.ZERO) { sum, line -> line.item.amount?.let { sum + it } ?: sum }

    fun total(): Money = tickets.fold(Money.ZERO) { sum, t -> sum + t.totalMoney() }

    override fun buildElements(printerType: PrinterType): List<*> = PrintDocuments.build { builder: PrintBuilder ->
        builder.addStyledText("Statement", PrintElement.TextStyle.Title, PrintElement.Alignment.Center, false)
        builder.addStyledText(customerName, PrintElement.TextStyle.Bold, PrintElement.Alignment.Left, false)
        builder.addStyledText("$from to $to", PrintElement.TextStyle.Normal, PrintElement.Alignment.Left, false)
        rows().forEach { (what, amount) -> builder.addStyledText("$what  $amount", PrintElement.TextStyle.Normal, PrintElement.Alignment.Left, false) }
        if (rounding() != Money.ZERO) builder.addStyledText("Rounding  ${money(rounding())}", PrintElement.TextStyle.Normal, PrintElement.Alignment.Left, false)
        builder.addStyledText("Total amount  ${money(total())}", PrintElement.TextStyle.Bold, PrintElement.Alignment.Left, false)
    }
}
