package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Moves a ticket's item to another open ticket of the device's location: the targets are the
 * location's open tickets (the ticket DAO's open-tickets query) less the item's own; the move
 * writes the item's ticket (ScrapDao's item-ticket write, ItemUpdateWriter) and queues
 * SetItemTicket under the user.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ItemMoveViewModel(
    private val tickets: TicketRepository,
    private val items: ItemCacheStore,
    settings: SettingsRepository,
    private val userId: Uuid,
    private val itemId: Uuid,
) : ViewModel() {
    val targets: StateFlow<List<PopulatedTicket>> = settings.observeSelectedLocation().flatMapLatest { location ->
        if (location == null) emptyFlow()
        else createFlow(tickets.api.database, true, arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"),
            OpenTicketsQuery(tickets.api, location.uuid, TicketStatus.OPEN))
            .map { open -> open.filter { ticket -> ticket.items.none { it.item.id == itemId } } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val movedState = MutableStateFlow(false)
    val moved: StateFlow<Boolean> = movedState

    fun moveTo(ticketId: Uuid) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            performSuspending(items.database, false, true, ItemUpdateWriter(items.repository, ticketId, itemId, null, 1) as suspend (SQLiteConnection) -> Any?)
            tickets.ticketBus.acknowledgeChange(Change.SetItemTicket(ItemId(itemId), TicketId(ticketId)), userId)
            movedState.value = true
        }
    }
}
