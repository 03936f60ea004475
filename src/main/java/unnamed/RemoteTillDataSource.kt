package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.TillStationId

/**
 * A DAO of the cache database, as CacheDatabase hands it out; its queries run on [database].
 */
class RemoteTillDataSource(@JvmField val database: RoomDatabase) {
    /** The station's low-balance threshold, null when the station is not stored (the first commit's station query, TillStationFetch variant 0). */
    suspend fun getCurrentBalanceSnapshot(stationId: TillStationId): Money? =
        performSuspending(database, true, false, TillStationFetch(this, stationId.uuid, null, 0) as suspend (SQLiteConnection) -> TillStationEntity?)?.lowBalanceThreshold
}
