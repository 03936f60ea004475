package unnamed

import androidx.room3.RoomDatabase
import com.sydelio.data.database.cache.CacheDatabase_Impl
import com.sydelio.data.database.persistent.PersistentDatabase_Impl

/**
 * The factory that DatabaseFactory's builders hand to Room: each type makes its database's
 * implementation.
 */
enum class DatabaseType : () -> RoomDatabase {
    CACHE {
        override fun invoke(): RoomDatabase = CacheDatabase_Impl()
    },
    PERSISTENT {
        override fun invoke(): RoomDatabase = PersistentDatabase_Impl()
    },
}
