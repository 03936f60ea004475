package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `location` table, as CacheDatabase hands it out; its queries run on [database].
 */
class TaskHolder(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 9.toByte())
}
