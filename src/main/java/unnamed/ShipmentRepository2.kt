package unnamed

import androidx.room3.RoomDatabase

/**
 * A DAO of the cache database, as CacheDatabase hands it out; its queries run on [database].
 */
class ShipmentRepository2(@JvmField val database: RoomDatabase) {
    /** The shipments' relation loader over [database] (the first commit's ShipmentLookups reads it as `loader`). */
    @JvmField val loader = RelatedEntityLoader(database)
}
