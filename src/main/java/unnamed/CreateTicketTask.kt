/*
 * Creates a ticket for the view model's account, subject and device, then switches the list state
 * to open it; it returns early with no state change when no account is found.
 */
package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.update

class CreateTicketTask(
    private val viewModel: TicketListViewModel,
    private val subjectId: Uuid,
) {
    suspend operator fun invoke() {
        try {
            val account = findAccount(viewModel.session, viewModel.accountId, viewModel.snackbars) ?: return
            val deviceId = viewModel.ticketFeed.getDeviceId()
            val ticketId = viewModel.preferences.createTicket(account, viewModel.secondaryArgs, subjectId, deviceId)
            viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, null, false, false, false, OpenTicket(ticketId), 15) }
        } finally {
            // Runs on every exit, including the early return and any thrown exception.
            viewModel.creating = false
        }
    }
}
