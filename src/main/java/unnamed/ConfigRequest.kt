package unnamed

import androidx.collection.ArrayMap
import androidx.room3.RoomDatabase
import com.sydelio.data.database.cache.CacheDatabase

/**
 * DAO of the `customer` table, as CacheDatabase hands it out; its queries run on [database].
 */
class ConfigRequest(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 6.toByte())

    /** Fills each customer id's list in [map] with the customer's pictures (the picture relation). */
    suspend fun fetchCustomerRelations(connection: SqlConnection, map: ArrayMap<String, *>) {
        (database as CacheDatabase).entityLoaderDao().loadPictures(connection, map)
    }
}
