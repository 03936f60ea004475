/*
 * Stores an item's new gross weight in the local cache, then reports the same change to the remote
 * side with the callback id.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import androidx.room3.util.performSuspending
import kotlinx.coroutines.CoroutineScope

class SetItemGrossJob(
    val source: ItemCacheStore,
    val item: EntryId,
    val weight: Weight,
    val callback: EntryId
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(cs: CoroutineScope) {
        // Runs the cache write in a writable transaction; if it throws, the remote side is never
        // told.
        performSuspending(this.source.database, false, true, CacheUpdateBlock(source, item, null, source, weight, 1))

        source.remote.acknowledgeChange(Change.SetItemGross(ItemId(item), weight), callback)
    }
}
