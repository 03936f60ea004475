package unnamed

import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.data.database.cache.CacheDatabase
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ItemCacheStore(
    val repository: ScrapDao,
    val remote: ChangeRepository,
    val database: CacheDatabase
) {
    /**
     * Resolves the item id for the given ids and pricing unit. The work is not cancellable.
     */
    @JvmName("findItemId") // ItemIdContinuation (Java) calls it by this name
    suspend fun findItemId(
        ticketId: Uuid,
        eventId: Uuid,
        expandedBarcode: Uuid,
        displayMode: PricingUnit
    ): ItemId =
        withContext(NonCancellable) {
            // NonCancellable lets the lookup finish even if the caller is cancelled mid-call.
            repository.findItemIdInCache(
                ticketId, eventId, displayMode,
                expandedBarcode
            )
        }

    /** Loads the cached item for the given id and maps it to its item id, or returns null. */
    suspend fun fetchCachedItem(expandedBarcode: Uuid): ItemId? =
        repository.fetchCachedItem(expandedBarcode)?.toItemId()

    /** Observes the items for the given ticket. */
    fun observeItems(ticketId: Uuid): Flow<List<ItemId>> {
        return repository.observeItems(ticketId).map { items -> items.map { it.toItemId() } }
    }

    /**
     * Keyed by ticket id like observeItems, with each row mapped through toItemId.
     */
    fun observeTickets(ticketId: Uuid): Flow<List<ItemId>> {
        return repository.observeTickets(ticketId).map { items -> items.map { it.toItemId() } }
    }

    suspend fun updatePrice(
        ticketId: Uuid,
        itemId: Uuid,
        newPrice: Price?,
        overridden: Boolean
    ) {
        // A null price is passed on to the write. A non-null price must fit the numeric(13,4)
        // column before anything is written.
        if (newPrice != null && !newPrice.isValid()) {
            CoroutineErrors.throwWithValue(newPrice, "price out of range for numeric(13,4): ")
            return
        }
        // Once validation passes, price and overridden flag are written together even if the
        // caller is cancelled.
        withContext(NonCancellable) {
            repository.updatePriceInCache(
                itemId,
                newPrice,
                overridden,
                ticketId
            )
        }
    }

    suspend fun updateTareWeight(
        ticketId: Uuid,
        itemId: Uuid,
        tareWeight: Weight
    ) {
        // The tare weight must fit numeric(15,4) before any write is attempted.
        if (!WeightLimits.isWithinLimit(tareWeight)) {
            CoroutineErrors.throwWithValue(tareWeight, "tare weight out of range for numeric(15,4): ")
            return
        }
        // The tare weight write completes even if the calling coroutine is cancelled.
        withContext(NonCancellable) {
            repository.updateTareWeightInCache(itemId, tareWeight, ticketId)
        }
    }
}
