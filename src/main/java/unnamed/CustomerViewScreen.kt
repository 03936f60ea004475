package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CustomerId
import kotlin.time.Clock
import androidx.room3.util.performSuspending
import com.sydelio.core.model.TicketStatus
import com.sydelio.hardware.print.CommercialReportStyle
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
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
 * Route.CustomerView's view model. The first commit names it CustomerViewScreen in RouteScreenProvider case 4 and
 * CustomerViewModel in RouteScreenContent case 15 and CustomerViewModel.java; it is one class: CustomerViewScreen
 * is a CustomerViewModel, made with the first commit's nine values in RouteScreenProvider's order (the services,
 * the ticket service, the ticket repository, the account store, the snackbars, the printer, then the account,
 * the user and the customer). The customer with their licence pictures (`pictureLoader`) and their tickets where
 * they are vendor or driver, newest first (`events`), are the first commit's. This class adds the statement,
 * which the first commit's class lacks: [ticketStore] reads its tickets, [businessName] heads it.
 */
class CustomerViewScreen(
    services: ServiceContext,
    ticketService: TicketService,
    tickets: TicketRepository,
    accounts: AccountRepository2,
    snackbars: AccountOptions,
    private val printQueue: PrintQueue,
    accountId: Uuid,
    userId: Uuid,
    customer: Uuid,
    private val ticketStore: EntityRelationLoader,
    private val businessName: suspend () -> String? = { null },
) : CustomerViewModel(services, ticketService, tickets, accounts, snackbars, printQueue, accountId, userId, customer) {
    private val viewedCustomer = CustomerId(customer)

    /** The customer's details as the first commit's loader gives them (null until read, or when no such customer is stored). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val details: StateFlow<CustomerDetails?> =
        (pictureLoader as Flow<CustomerDetails?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The customer's tickets as the first commit's pager hands them (its `events`), the pages shown so far, newest first. */
    private val ticketPages = object : PagingDataPresenter<TicketEntity>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<TicketEntity>) {}
    }
    @JvmField val tickets: StateFlow<List<TicketEntity>> =
        ticketPages.onPagesUpdatedFlow.map { ticketPages.snapshot().items }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { (events as Flow<PagingData<TicketEntity>>).collectLatest { ticketPages.collectFrom(it) } }
    }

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
        val queue = printQueue
        val from = runCatching { LocalDate.parse(form.from.trim()) }.getOrNull()
        val to = runCatching { LocalDate.parse(form.to.trim()) }.getOrNull()
        if (from == null || to == null || to < from) {
            statement.value = form.copy(message = "The statement's dates are not a range (YYYY-MM-DD)")
            return
        }
        viewModelScope.launch {
            val zone = TimeZone.currentSystemDefault()
            val tickets = performSuspending(ticketStore.database, true, false) { connection ->
                connection.queryTickets(ticketStore, viewedCustomer, from.atStartOfDayIn(zone), to.plus(1, DateTimeUnit.DAY).atStartOfDayIn(zone))
            }.filter { it.ticket.status != TicketStatus.VOIDED }.sortedBy { it.ticket.createdAt }
            val name = details.value?.displayName().orEmpty()
            queue.enqueue(CustomerStatement(businessName() ?: "", name, tickets, from, to, form.style))
            statement.value = statement.value.copy(message = "Statement sent to the printer")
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
