package unnamed

import androidx.room3.RoomDatabase

/**
 * A DAO of the cache database, as CacheDatabase hands it out; its queries run on [database].
 */
class UserRepository(@JvmField val database: RoomDatabase)
