package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CustomerId
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Route.CustomerView's view model (RouteScreenProvider builds it under this name; the first
 * commit's CustomerViewModel.java needs a dozen services that exist nowhere): the customer from the
 * cache, and the tickets where they are vendor or driver, newest first.
 */
class CustomerViewScreen(database: CacheDatabase, tickets: EntityRelationLoader, val customerId: CustomerId) : ViewModel() {
    @JvmField val customer: StateFlow<Customer?> =
        database.observeCustomer(customerId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableTickets = MutableStateFlow<List<TicketEntity>>(emptyList())
    @JvmField val tickets: StateFlow<List<TicketEntity>> = mutableTickets.asStateFlow()

    init {
        viewModelScope.launch {
            mutableTickets.value = tickets.getTicketsForCustomer(customerId, Instant.fromEpochSeconds(0), Clock.System.now() + 1.days)
                .map { it.ticket }
                .sortedByDescending { it.createdAt }
        }
    }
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
