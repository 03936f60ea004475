package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `payment` table, as CacheDatabase hands it out; its queries run on [database].
 */
class PaymentDatabase(@JvmField val database: RoomDatabase) {
    @JvmField val createAdapter = TableInsertAdapter(this, 12.toByte())
    @JvmField val insertAdapter = TableInsertAdapter(this, 13.toByte())
}
