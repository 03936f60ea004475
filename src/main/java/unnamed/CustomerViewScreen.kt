package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CustomerId
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import androidx.room3.coroutines.createFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Route.CustomerView's view model (RouteScreenProvider builds it under this name; the first
 * commit's CustomerViewModel.java needs a dozen services that exist nowhere): the customer from the
 * cache, and the tickets where they are vendor or driver, newest first.
 */
class CustomerViewScreen(database: CacheDatabase, ticketStore: EntityRelationLoader, val customerId: CustomerId) : ViewModel() {
    @JvmField val customer: StateFlow<Customer?> =
        database.observeCustomer(customerId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Read again whenever a ticket changes (a merge moves tickets to the customer shown). */
    @JvmField val tickets: StateFlow<List<TicketEntity>> =
        createFlow(ticketStore.database, true, arrayOf("ticket", "item", "customer", "vehicle", "picture", "price_list")) { connection ->
            connection.queryTickets(ticketStore, customerId, Instant.fromEpochSeconds(0), Clock.System.now() + 1.days)
                .map { it.ticket }
                .sortedByDescending { it.createdAt }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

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
