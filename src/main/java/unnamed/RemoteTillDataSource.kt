package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.TillStationId

/**
 * A DAO of the cache database, as CacheDatabase hands it out; its queries run on [database].
 */
class RemoteTillDataSource(@JvmField val database: RoomDatabase) {
    /** The station's low-balance threshold, null when the station is not stored. */
    suspend fun getCurrentBalanceSnapshot(stationId: TillStationId): Money? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT `low_balance_threshold` FROM `till_station` WHERE `id` = ?")
            try {
                statement.bindText(1, stationId.uuid.toString())
                if (statement.step()) Money(statement.getLong(0)) else null
            } finally {
                statement.close()
            }
        }
}
