/*
 * Coroutine action that writes an item's new price to the local database and then reports the
 * change to the remote side along with a callback id.
 */
package unnamed

import com.sydelio.core.common.value.Price
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import androidx.room3.util.performSuspending

import kotlinx.coroutines.CoroutineScope

class SetPriceAction(
    private val repository: ItemCacheStore,
    private val item: UuidValue,
    private val price: Price,
    private val notify: Boolean,
    private val callback: UuidValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The remote call below only starts after this returns, so an exception here means no
        // change is sent.
        performSuspending(repository.database, false, true, PriceUpdateAction2(
            repository = repository,
            item = item,
            price = price,
            notify = notify,
        ))
        // The notify flag is sent as isManualPrice.
        repository.remote.acknowledgeChange(Change.SetItemPrice(
            id = ItemId(item),
            price = price,
            isManualPrice = notify,
        ), callback)
    }
}
