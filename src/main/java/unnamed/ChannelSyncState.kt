package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `quick_word` table, as CacheDatabase hands it out; its queries run on [database].
 */
class ChannelSyncState(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 19.toByte())
}
