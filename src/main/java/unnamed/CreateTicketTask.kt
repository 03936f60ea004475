package unnamed

import kotlinx.coroutines.flow.update

class CreateTicketTask(
    private val viewModel: NewTicketViewModel,
    private val subjectId: x3c,
) {
    suspend operator fun invoke() {
        try {
            // Without an account nothing is created and no navigation happens.
            val account = findAccount(viewModel.accountRepository, viewModel.accountId, viewModel.session) ?: return
            val deviceId = viewModel.deviceIdProvider.get()
            val ticketId = viewModel.ticketRepository.createTicket(account, viewModel.siteId, subjectId, deviceId)
            viewModel.state.update { it.copy(navigation = OpenTicket(ticketId)) }
        } finally {
            // Cleared on every exit: success, an exception, or the early return when no account is
            // found.
            viewModel.isCreating = false
        }
    }
}
