package unnamed

import androidx.paging.PagingData
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.flow.Flow

/**
 * One tab of the ticket list for a location: the tickets of the view model's ticket service in the
 * status [kind] picks (3 open, 2 held, 1 paid, 0 voided).
 */
class TicketEventSource(
    val viewModel: TicketListViewModel,
    val kind: Byte,
) : (LocationId) -> Flow<PagingData<PopulatedTicket>> {
    override fun invoke(location: LocationId): Flow<PagingData<PopulatedTicket>> {
        val status = when (kind.toInt()) {
            3 -> TicketStatus.OPEN
            2 -> TicketStatus.HELD
            1 -> TicketStatus.PAID
            else -> TicketStatus.VOIDED
        }
        return viewModel.preferences.observeTicketsByStatus(location.uuid, status)
    }
}
