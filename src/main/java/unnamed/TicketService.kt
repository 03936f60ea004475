package unnamed

import androidx.paging.PagingData
import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.flow.Flow

/**
 * The tickets as the ticket list pages them: one location's tickets in one status, read again
 * whenever the tables they come from change.
 */
interface TicketService {
    fun observeTicketsByStatus(locationId: Uuid, status: TicketStatus): Flow<PagingData<PopulatedTicket>>
}
