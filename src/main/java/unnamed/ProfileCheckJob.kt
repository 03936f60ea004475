/*
 * A suspend lambda object that does nothing unless the view model's resolveAuthority check passes,
 * and then creates an item for the ticket and entry through localeProvider when type is 0,
 * otherwise through currencyProvider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.PopulatedTicket as Ticket

class ProfileCheckJob(
    val viewModel: TicketViewModel,
    val ticket: Ticket,
    val entryId: UniqueId,
    val type: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.resolveAuthority()) return
        if (type.toInt() == 0) {
            viewModel.localeProvider.createItem(viewModel.ticketId, ticket, entryId, viewModel.sessionId)
        } else {
            viewModel.currencyProvider.createItem(viewModel.ticketId, ticket, entryId, viewModel.sessionId)
        }
    }
}
