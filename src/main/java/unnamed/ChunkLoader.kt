package unnamed

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * The fetch block that RelationUtil.recursiveFetchArrayMap runs on each chunk of at most 999 keys:
 * it hands the chunk back to the loader of [owner] chosen by [kind], on the same [connection].
 * ScrapDao: 0 commodities, 1 pictures, 2 tickets; EntityLoader: 0 accounts, 1 pictures, 2 user roles;
 * CommodityDao: categories.
 */
class ChunkLoader(
    @JvmField val owner: Any,
    @JvmField val connection: SQLiteConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (ArrayMap<*, *>) -> Unit {
    override suspend fun invoke(chunk: ArrayMap<*, *>) {
        when (owner) {
                is ScrapDao -> when (kind.toInt()) {
                    0 -> owner.loadCommodities(connection, chunk)
                    1 -> owner.loadPictures(connection, chunk)
                    else -> owner.loadTickets(connection, chunk)
                }
                is CommodityDao -> owner.loadCategories(connection, chunk)
                else -> when (kind.toInt()) {
                    0 -> (owner as EntityLoader).loadAccounts(connection, chunk)
                    1 -> (owner as EntityLoader).loadPictures(connection, chunk)
                    else -> (owner as EntityLoader).loadUserRoles(connection, chunk)
                }
        }
    }
}
