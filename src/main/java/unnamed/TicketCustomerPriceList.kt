package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId

/** The customer's price list in the cache, then UpdateCustomerPriceList queued under the session. */
internal suspend fun TicketRepository.saveCustomerPriceList(customerId: CustomerId, priceListId: PriceListId, sessionId: Uuid) {
    performSuspending(api.database, false, true) { connection ->
        connection.prepare("UPDATE customer SET price_list_id = ? WHERE id = ?").use {
            it.bindText(1, priceListId.uuid.toString()); it.bindText(2, customerId.uuid.toString()); it.step()
        }
    }
    ticketBus.acknowledgeChange(Change.UpdateCustomerPriceList(customerId, priceListId), sessionId)
}
