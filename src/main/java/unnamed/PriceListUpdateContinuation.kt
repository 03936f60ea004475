/*
 * Runs a local store task for a customer and a price list on the customer repository's database,
 * then acknowledges an UpdateCustomerPriceList change to the sink. The acknowledgement comes only
 * after the store step returns, so if that step throws, the change is never acknowledged. The
 * scope passed to invoke is not used.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import kotlinx.coroutines.CoroutineScope

class PriceListUpdateContinuation(
    private val holder: TicketRepository,
    private val priceList: UuidValue,
    private val customer: UuidValue,
    private val sink: UuidValue
) : suspend (CoroutineScope) -> Unit {
    /** The form NonCancellableAction builds, with the decompiled lambda's continuation (unused: invoke takes its own). */
    constructor(holder: TicketRepository, priceList: UuidValue, customer: UuidValue, sink: UuidValue, completion: kotlin.coroutines.Continuation<*>?) : this(holder, priceList, customer, sink)

    override suspend fun invoke(scope: CoroutineScope) {
        val customerRepo = holder.customerRepository
        invokeSuspendingWithFlags(
            LocalStoreTask(customerRepo, customer, priceList, null, 9.toByte()),
            customerRepo.database,
            false,
            true
        )
        (holder.changeRepository as ChangeRepository).acknowledgeChange(Change.UpdateCustomerPriceList(CustomerId(priceList), PriceListId(customer)), sink)
    }
}
