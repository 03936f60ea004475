package unnamed

import androidx.paging.PagingData
import com.sydelio.core.model.Account
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.flow.Flow

/**
 * The tickets as the ticket list pages them: one location's tickets in one status, read again
 * whenever the tables they come from change; and a new ticket, created at a location.
 */
interface TicketService {
    fun observeTicketsByStatus(locationId: Uuid, status: TicketStatus): Flow<PagingData<PopulatedTicket>>

    /** Creates an open ticket of the account at the location on this device, with its change queued under the user. */
    suspend fun createTicket(account: Account, userId: Uuid, locationId: Uuid, deviceId: DeviceId): TicketId
}
