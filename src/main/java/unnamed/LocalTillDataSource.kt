package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `till_movement` table, as CacheDatabase hands it out; its queries run on [database].
 */
class LocalTillDataSource(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 28.toByte())
}
