package unnamed

import com.sydelio.core.model.Change

// Deletes the item locally, then hands the deletion to cloud sync
suspend fun deleteItem(cache: ItemCacheStore, deletedItemId: UuidValue, requestId: UuidValue) {
    // The local delete runs first, so if it throws, no change is handed to sync.
    cache.db.deleteById(deletedItemId)

    val deleteMessage = Change.DeleteItem(deletedItemId, Clock2.now(), null)
    (cache.cloudSync as SyncChangeQueue).acknowledgeChange(deleteMessage, requestId)
}
