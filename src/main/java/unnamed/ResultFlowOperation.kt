package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `till_session` table, as CacheDatabase hands it out; its queries run on [database].
 */
class ResultFlowOperation(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 29.toByte())
}
