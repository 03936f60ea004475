package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId

/**
 * The customer's price list in the cache (the first commit's LocalStoreTask kind 9), then
 * UpdateCustomerPriceList queued under the session.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun TicketRepository.saveCustomerPriceList(customerId: CustomerId, priceListId: PriceListId, sessionId: Uuid) {
    performSuspending(api.database, false, true, LocalStoreTask(null, priceListId.uuid, customerId.uuid, null, 9) as suspend (DatabaseConnection) -> Any?)
    ticketBus.acknowledgeChange(Change.UpdateCustomerPriceList(customerId, priceListId), sessionId)
}
