package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `customer` table, as CacheDatabase hands it out; its queries run on [database].
 */
class ConfigRequest(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 6.toByte())
}
