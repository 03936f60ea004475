package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `carrier` table, as CacheDatabase hands it out; its queries run on [database].
 */
class PreviewState(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 3.toByte())
}
