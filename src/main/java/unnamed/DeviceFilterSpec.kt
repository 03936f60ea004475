package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `sync` table, as CacheDatabase hands it out; its queries run on [database].
 */
class DeviceFilterSpec(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 24.toByte())
}
