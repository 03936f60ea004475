package unnamed

import com.sydelio.core.model.CustomerId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The ticket list's event effect (kind 9, keyed by the event its state holds): a
 * NavigateToCustomerAction opens that customer through onNavigate, an OpenTicket (a ticket just
 * created) opens that ticket through onItemClick, and the event is then cleared from the state, so
 * it is handled once.
 */
class EventHandlerLambda(
    val event: ScreenEvent?,
    val onItemClick: SingleArgLambda,
    val onShowMessage: SingleArgLambda,
    val onNavigate: SingleArgLambda,
    val viewModel: TicketListViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (event is NavigateToCustomerAction) {
            onNavigate.invoke(CustomerId(event.customerId))
            viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, null, false, false, false, null, 15) }
        }
        if (event is OpenTicket) {
            onItemClick.invoke(event.ticketId)
            viewModel.stateFlow.update { TicketListState.copy(it as TicketListState, null, false, false, false, null, 15) }
        }
    }
}
