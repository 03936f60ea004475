/*
 * Runs an item-unit task in a transaction on the cache database, then acknowledges a SetItemUnit
 * change for the same item and unit to the sink; if the transaction call throws, the
 * acknowledgement is skipped.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.coroutines.CoroutineScope

class SetItemUnitContinuation(
    private val holder: ItemCacheStore,
    private val item: UuidValue,
    private val unit: PricingUnit,
    private val sink: UuidValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TicketUtils.runInTransaction(
            holder.cacheDatabase,
            SuspendTaskLambda2(holder, item, null, holder, unit, 9.toByte())
        )
        (holder.changeRepository as ChangeRepository).acknowledgeChange(Change.SetItemUnit(com.sydelio.core.model.ItemId(item), unit), sink)
    }
}
