package unnamed

import androidx.room3.RoomDatabase

/**
 * DAO of the `shipment` table, as CacheDatabase hands it out; its queries run on [database].
 */
class ShipmentDao(@JvmField val database: RoomDatabase) {
    @JvmField val insertAdapter = TableInsertAdapter(this, 22.toByte())
    @JvmField val createAdapter = TableInsertAdapter(this, 23.toByte())
}
