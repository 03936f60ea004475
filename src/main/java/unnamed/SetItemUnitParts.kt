package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.weight.PricingUnit
import kotlin.coroutines.Continuation

/** The cache's write transaction that SetItemUnitContinuation runs its write in. */
object DatabaseTransactions {
    suspend fun runInTransaction(database: RoomDatabase, block: suspend (SQLiteConnection) -> Unit) =
        performSuspending(database, false, true, block)
}

/** The item store's cache and change queue, under the names SetItemUnitContinuation reads. */
val ItemCacheStore.cacheDatabase: com.sydelio.data.database.cache.CacheDatabase get() = database
val ItemCacheStore.changeRepository: ChangeRepository get() = remote

/**
 * Sets an item's pricing unit on the connection of the running transaction (kind 9, the one
 * SetItemUnitContinuation builds; the tree's other kind, DecodingCollector's 6, is out).
 */
class SuspendTaskLambda2(
    private val source: ItemCacheStore,
    private val item: Uuid,
    completion: Continuation<*>?,
    private val target: ItemCacheStore,
    private val unit: PricingUnit,
    private val kind: Byte,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE item SET pricing_unit = ? WHERE id = ?").use { statement ->
            statement.bindText(1, unit.encoding)
            statement.bindText(2, item.toString())
            statement.step()
        }
    }
}
