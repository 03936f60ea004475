package unnamed

import com.sydelio.core.common.value.Price

// Reads the item from the source store and, if it exists, stores it with the new price in the target store.
suspend fun settlePrice(
    sourceStore: ItemCacheStore,
    itemId: EntityId,
    targetStore: ItemCacheStore,
    price: Price,
    forceRefresh: Boolean,
) {
    // The item is taken out of the source store; a null result leaves the target store untouched.
    val bindingPass = sourceStore.repository.deleteItemById(itemId) ?: return
    val item = bindingPass.toTicketItem()
    val repository = targetStore.repository
    val ticketId = item.id
    repository.applyPriceUpdate(price, forceRefresh, item.copy(price = price), ticketId)
}
