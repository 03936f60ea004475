package unnamed

import androidx.room3.TransactionScope
import com.sydelio.core.model.weight.PricingUnit
import kotlin.coroutines.Continuation

/** The item store's cache and change queue, under the names SetItemUnitContinuation reads. */
val ItemCacheStore.cacheDatabase: com.sydelio.data.database.cache.CacheDatabase get() = database
val ItemCacheStore.changeRepository: ChangeRepository get() = remote

/**
 * Sets an item's pricing unit in the running transaction (kind 9, the one
 * SetItemUnitContinuation builds; the tree's other kind, DecodingCollector's 6, is out).
 */
class SuspendTaskLambda2(
    private val source: ItemCacheStore,
    private val item: Uuid,
    completion: Continuation<*>?,
    private val target: ItemCacheStore,
    private val unit: PricingUnit,
    private val kind: Byte,
) : suspend (TransactionScope<Unit>) -> Unit {
    override suspend fun invoke(transaction: TransactionScope<Unit>) {
        transaction.usePrepared("UPDATE item SET pricing_unit = ? WHERE id = ?") { statement ->
            statement.bindText(1, unit.encoding)
            statement.bindText(2, item.toString())
            statement.step()
        }
    }
}
