/*
 * Builds a commercial invoice for one location over an inclusive day range. It returns null when
 * the account or the location cannot be found. Otherwise it passes on only the paid or closed
 * tickets, together with the range and style.
 */
package unnamed

import com.sydelio.core.model.Account
import com.sydelio.core.model.TicketStatus
import com.sydelio.hardware.print.CommercialReportStyle
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

class SalesReportBuilder(
    private val ticketStore: TicketRepository,
    private val accountStore: AccountStore,
    private val userSession: UserSession
) {
    suspend fun buildReport(
        tenantId: RecordId,
        locationId: RecordId,
        fromDate: LocalDate,
        toDate: LocalDate,
        style: CommercialReportStyle
    ): CommercialInvoice? {
        // A failed lookup result is treated the same as a missing account.
        val profile: Account = userSession.resolveAccount(tenantId).getOrNull() ?: return null
        val location = accountStore.findLocation(locationId) ?: return null
        val start = fromDate.startOf(currentTimeZone())
        // The end is the start of the day after toDate, so days 3 to 5 cover tickets from the
        // start of day 3 up to the start of day 6.
        val end = toDate.plus(1, DateTimeUnit.DAY).startOf(currentTimeZone())
        val tickets = ticketStore.findTickets(locationId, start, end)
            .filter { it.status in closedStatuses }
        return CommercialInvoice(
            profile,
            location,
            tickets,
            fromDate,
            toDate,
            style
        )
    }

    companion object {
        private val closedStatuses = setOf(TicketStatus.PAID, TicketStatus.CLOSED)
    }
}
