package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CustomerId
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.model.TicketStatus
import com.sydelio.hardware.print.CommercialReportStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Route.CustomerView's view model (RouteScreenProvider builds it under this name; the first
 * commit's CustomerViewModel.java needs a dozen services that exist nowhere): the customer from the
 * cache, and the tickets where they are vendor or driver, newest first.
 */
class CustomerViewScreen(
    database: CacheDatabase,
    private val ticketStore: EntityRelationLoader,
    val customerId: CustomerId,
    /** The statement's printer and the business it is headed with (none where the statement isn't offered). */
    private val printQueue: PrintQueue? = null,
    private val businessName: suspend () -> String? = { null },
) : ViewModel() {
    @JvmField val customer: StateFlow<Customer?> =
        database.observeCustomer(customerId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The customer's pictures (the licence's front and back kept under `customers`), by label; each
     * opens full screen (the view's route callback, NavigatorArgHandler kind 1, with Route.Picture).
     */
    @JvmField val pictures: StateFlow<List<com.sydelio.core.model.Picture>> =
        createFlow(database, false, arrayOf("picture")) { connection ->
            connection.prepare("SELECT local_path, account_id, entity_id, label, entity_path, modified_at FROM picture WHERE entity_id = ? AND entity_path = ? ORDER BY label").use { s ->
                s.bindText(1, customerId.uuid.toString())
                s.bindText(2, "customers")
                buildList {
                    while (s.step()) add(com.sydelio.core.model.Picture(if (s.isNull(0)) null else s.getText(0), com.sydelio.core.model.AccountId(Uuid.parse(s.getText(1))),
                        Uuid.parse(s.getText(2)), s.getText(3), s.getText(4), Instant.parse(s.getText(5))))
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Read again whenever a ticket changes (a merge moves tickets to the customer shown). */
    @JvmField val tickets: StateFlow<List<TicketEntity>> =
        createFlow(ticketStore.database, true, arrayOf("ticket", "item", "customer", "vehicle", "picture", "price_list")) { connection ->
            connection.queryTickets(ticketStore, customerId, Instant.fromEpochSeconds(0), Clock.System.now() + 1.days)
                .map { it.ticket }
                .sortedByDescending { it.createdAt }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The statement's dates (YYYY-MM-DD, from the first of this month to today), its layout, and what its print said. */
    val statement = MutableStateFlow(
        Clock.System.todayIn(TimeZone.currentSystemDefault()).let { StatementForm(LocalDate(it.year, it.month, 1).toString(), it.toString()) }
    )

    /**
     * Prints the customer's statement for the form's dates (their tickets created from the first
     * day's start to the last day's end, voided ones left out) to the document printer.
     */
    fun printStatement() {
        val form = statement.value
        val queue = printQueue ?: return
        val from = runCatching { LocalDate.parse(form.from.trim()) }.getOrNull()
        val to = runCatching { LocalDate.parse(form.to.trim()) }.getOrNull()
        if (from == null || to == null || to < from) {
            statement.value = form.copy(message = "The statement's dates are not a range (YYYY-MM-DD)")
            return
        }
        viewModelScope.launch {
            val zone = TimeZone.currentSystemDefault()
            val tickets = performSuspending(ticketStore.database, true, false) { connection ->
                connection.queryTickets(ticketStore, customerId, from.atStartOfDayIn(zone), to.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone))
            }.filter { it.ticket.status != TicketStatus.VOIDED }.sortedBy { it.ticket.createdAt }
            val name = customer.value?.let { c -> c.companyName?.takeIf { it.isNotBlank() } ?: listOfNotNull(c.givenNames, c.familyName).joinToString(" ") }.orEmpty()
            queue.enqueue(CustomerStatement(businessName() ?: "", name, tickets, from, to, form.style))
            statement.value = form.copy(message = "Statement sent to the printer")
        }
    }
}

data class StatementForm(val from: String, val to: String, val style: CommercialReportStyle = CommercialReportStyle.ByTicket, val message: String? = null)

/** The CustomerResult a customer picker hands back to the customer's view: the picked customer is merged with the viewed one. */
class CustomerResultHandler(
    @JvmField val navigator: Navigator,
    @JvmField val route: com.sydelio.ui.navigation.Route.CustomerView,
    unused: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        navigator.navigate(com.sydelio.ui.navigation.Route.CustomerMerge(route.customerId, (result as CustomerResult).customerId))
    }
}
