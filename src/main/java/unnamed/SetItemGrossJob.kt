package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Change
import kotlinx.coroutines.CoroutineScope

class SetItemGrossJob(
    val source: ItemCacheStore,
    val item: EntryId,
    val weight: Weight,
    val callback: EntryId
) : suspend (CoroutineScope) -> Unit {

    /**
     * The local cache is updated in a transaction before the change is sent. If the transaction
     * throws, the change is never applied.
     */
    override suspend fun invoke(cs: CoroutineScope) {
        DatabaseTransactions.inTransaction(this.source.database, CacheUpdateBlock(source, item, null, source, weight, 1))

        (source.repository as AuthClientAccessor).applyChange(Change.SetItemGross(item, weight, null), callback)
    }
}
