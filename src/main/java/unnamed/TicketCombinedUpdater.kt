package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.DriversLicense
import com.sydelio.core.model.NetworkStatus
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.core.model.TicketId
import com.sydelio.ui.common.util.SnackbarMessage
import kotlinx.coroutines.flow.update

/**
 * The ticket list's collectors: kind 0 puts the network status into the state, kind 1 takes a
 * scanned barcode: a ticket's opens that ticket, a licence opens the account's customer with that
 * licence number (NavigateToCustomerAction), one that can't be read is shown as an error.
 */
class TicketCombinedUpdater(
    val viewModel: TicketListViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind.toInt() == 0) {
            viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, value as NetworkStatus, false, false, false, null, 30) }
        } else if (value is ScanSuccess && value.value is TicketId) {
            viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, null, false, false, false, OpenTicket(value.value as TicketId), 15) }
        } else if (value is ScanSuccess && value.value is DriversLicense) {
            val cache = (viewModel.preferences as TicketRepository).api.database as CacheDatabase
            val licence = (value.value as DriversLicense).idNumber
            val customer = performSuspending(cache, true, false) { CustomerByLicenseQuery(cache.configRequestDao(), viewModel.accountId, licence)(it) }.firstOrNull()
            if (customer != null) {
                viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, null, false, false, false, NavigateToCustomerAction(customer.customer.id.uuid), 15) }
            } else {
                viewModel.logger.d { "No customer with the scanned licence" }
            }
        } else {
            viewModel.logger.d { "Scanned on the ticket list: $value" }
            if (value is ParseFailure) viewModel.snackbars.post(SnackbarMessage("Barcode error: ${value.message}"))
        }
    }
}
