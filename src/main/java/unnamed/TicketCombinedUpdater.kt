package unnamed

import com.sydelio.core.model.NetworkStatus
import kotlinx.coroutines.flow.update

/**
 * The ticket list's collectors: kind 0 puts the network status into the state, kind 1 logs a
 * scanner event.
 */
class TicketCombinedUpdater(
    val viewModel: TicketListViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind.toInt() == 0) {
            viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, value as NetworkStatus, false, false, false, null, 30) }
        } else {
            viewModel.logger.d { "Scanned on the ticket list: $value" }
        }
    }
}
