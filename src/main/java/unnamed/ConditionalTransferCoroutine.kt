package unnamed

import com.sydelio.core.model.price.PriceListId
import kotlinx.coroutines.CoroutineScope

/**
 * The ticket's price list chosen by its id (ActionCallback3 kind 19, TicketViewModel's reference
 * launches kind 0): once the ticket's authority allows it, the ticket takes [priceListId], as the
 * screen's price list choice does (TicketViewModel.setPriceList). Written from that call; the tree
 * holds no body of it.
 */
class ConditionalTransferCoroutine(
    private val viewModel: TicketViewModel,
    private val priceListId: Uuid,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> if (viewModel.resolveAuthority()) {
                viewModel.tickets.setPriceList(viewModel.ticketId, PriceListId(priceListId), viewModel.sessionId)
            }
            else -> throw IllegalArgumentException("ConditionalTransferCoroutine kind $kind")
        }
    }
}
