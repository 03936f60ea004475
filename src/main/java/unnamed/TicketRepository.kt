package unnamed

import androidx.paging.PagingData
import androidx.room3.coroutines.createFlow
import com.sydelio.core.model.Account
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The tickets of the cache database (api, its ticket DAO) with the queue that their changes go
 * to (ticketBus).
 */
class TicketRepository(val api: EntityRelationLoader, val ticketBus: ChangeRepository) : TicketService {
    /** The location's tickets in the status, oldest first, as one page; read again when a table they come from changes. */
    override fun observeTicketsByStatus(locationId: Uuid, status: TicketStatus): Flow<PagingData<PopulatedTicket>> =
        createFlow(api.database, true, arrayOf("commodity", "picture", "ticket", "item", "customer", "vehicle", "price_list"), OpenTicketsQuery(api, locationId, status))
            .map { PagingData.from(it) }

    /** CreateTicketJob on this repository's ticket DAO and change queue; once started, it finishes even if the caller is cancelled. */
    override suspend fun createTicket(account: Account, userId: Uuid, locationId: Uuid, deviceId: DeviceId): TicketId =
        withContext(NonCancellable) { CreateTicketJob(TaskHost(api, ticketBus), account, locationId, deviceId.uuid, userId).invoke(this) }
}
