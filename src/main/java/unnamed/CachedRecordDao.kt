package unnamed

import androidx.room3.RoomDatabase

/**
 * A DAO of the cache database, as CacheDatabase hands it out; its queries run on [database].
 */
class CachedRecordDao(@JvmField val database: RoomDatabase)
