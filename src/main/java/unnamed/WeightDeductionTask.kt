/*
 * Runs a cache update block against the store's database. Only after that suspend call returns
 * does it send a SetItemDeduction change for the item and weight to the remote, along with store4.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import androidx.room3.util.performSuspending

internal class WeightDeductionTask(
    private val store: ItemCacheStore,
    private val store2: UuidValue,
    private val store3: Weight,
    private val store4: UuidValue,
) {
    suspend operator fun invoke() {
        performSuspending(
            store.database, false, true,
            CacheUpdateBlock(store, store2, null, store, store3, 0),
        )
        store.remote.acknowledgeChange(
            Change.SetItemDeduction(ItemId(store2), store3),
            store4,
        )
    }
}
