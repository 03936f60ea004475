package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import kotlin.time.Clock

// Deletes the item locally, then hands the deletion to cloud sync
suspend fun deleteItem(cache: ItemCacheStore, deletedItemId: UuidValue, requestId: UuidValue) {
    // The local delete runs first, so if it throws, no change is handed to sync.
    cache.repository.deleteById(deletedItemId)

    val deleteMessage = Change.DeleteItem(ItemId(deletedItemId), Clock.System.now())
    cache.remote.acknowledgeChange(deleteMessage, requestId)
}
