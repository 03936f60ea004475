package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.Permission
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import com.sydelio.data.network.model.TillStationDTO
import com.sydelio.data.network.supabase.insertDeviceStationBinding
import com.sydelio.feature.session.EnrolledUser
import io.github.jan.supabase.postgrest.from
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// The till stations' data as TillStationViewModel, StockSession and the payment call it, written
// from those callers: the stations and this device's binding read from the cache, the station and
// binding writes sent to the back end first (both are online jobs), then kept in the cache.

/**
 * A till station of the account (the `till_station` row): the cache's TillStationEntity.
 */
typealias TillStation = TillStationEntity

/** The stations in the cache, read again on each change of the station and binding tables. */
class TillStationRepository(val database: RoomDatabase) {
    /** The account's stations (deleted ones left out), by name: the first commit's till_station query (TillStationFetch variant 1). */
    fun observeTillStations(tenant: Uuid): Flow<List<TillStation>> =
        createFlow(database, false, arrayOf("till_station"), TillStationFetch(null, tenant, null, 1) as suspend (SQLiteConnection) -> List<TillStation>)

    /** The station [deviceId] is bound to (its binding not deleted), or null. */
    fun observeTillStationForDevice(tenant: Uuid, deviceId: DeviceId): Flow<TillStationId?> =
        createFlow(database, false, arrayOf("device_station_binding")) { connection ->
            val statement = connection.prepare(
                "SELECT `station_id` FROM `device_station_binding` WHERE `account_id` = ? AND `device_id` = ? AND `deleted_at` IS NULL ORDER BY `created_at` DESC LIMIT 1"
            )
            try {
                statement.bindText(1, tenant.toString())
                statement.bindText(2, deviceId.uuid.toString())
                if (statement.step()) TillStationId(Uuid.parse(statement.getText(0))) else null
            } finally {
                statement.close()
            }
        }
}

/** The station and binding writes: the back end's rows first, then the cache's. */
class TillService(private val client: TillStationClient, private val database: RoomDatabase) {
    /** Binds [deviceId] to [stationId]: a new binding row; the device's earlier bindings are deleted. */
    suspend fun setDeviceStation(tenant: Uuid, deviceId: DeviceId, stationId: TillStationId) {
        clearDeviceStation(tenant, deviceId)
        // The back end's row (the first commit's insert: its id, device and station; the back end fills the account and times).
        val row = client.insertDeviceStationBinding(Uuid.random(), deviceId.uuid, stationId.uuid)
        execute(
            "INSERT INTO `device_station_binding` (`id`, `account_id`, `device_id`, `station_id`, `created_at`, `modified_at`) VALUES (?, ?, ?, ?, ?, ?)",
            row.id.uuid.toString(), row.accountId.uuid.toString(), row.deviceId.uuid.toString(), row.stationId.uuid.toString(),
            row.createdAt.toString(), row.modifiedAt.toString(),
        )
    }

    /** Deletes [deviceId]'s bindings (their deleted_at set). */
    suspend fun clearDeviceStation(tenant: Uuid, deviceId: DeviceId) {
        val now = Clock.System.now().toString()
        client.supabase.from("device_station_binding").update({ set("deleted_at", now) }) {
            filter { eq("device_id", deviceId.uuid); exact("deleted_at", null) }
        }
        execute(
            "UPDATE `device_station_binding` SET `deleted_at` = ?, `modified_at` = ? WHERE `account_id` = ? AND `device_id` = ? AND `deleted_at` IS NULL",
            now, now, tenant.toString(), deviceId.uuid.toString(),
        )
    }

    /**
     * A new station of the account at [locationId]: the first commit's InsertTillStationJob (its
     * row's id, location, name, mode, drawer and threshold; the back end fills the account, the
     * active flag and the times), then its cache row as the back end returned it; its id. A new station is
     * active: the first commit's station panel offers the active switch for a stored station only.
     */
    suspend fun createStation(tenant: Uuid, locationId: LocationId, name: String, ownershipMode: OwnershipMode, opensDrawer: Boolean, lowBalanceThreshold: Money): TillStationId {
        val row = com.sydelio.data.network.supabase.InsertTillStationJob(client, TillStationId().uuid, locationId.uuid, name, ownershipMode, opensDrawer,
            lowBalanceThreshold.rawValue).run()
        execute(
            "INSERT INTO `till_station` (`id`, `account_id`, `location_id`, `name`, `ownership_mode`, `opens_drawer`, `low_balance_threshold`, `is_active`, `created_at`, `modified_at`) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            row.id.uuid.toString(), tenant.toString(), locationId.uuid.toString(), name, ownershipMode.name, opensDrawer, lowBalanceThreshold.rawValue, row.isActive,
            row.createdAt.toString(), row.modifiedAt.toString(),
        )
        return row.id
    }

    /** The station's edited fields (TillStationUpdate), then its cache row. */
    suspend fun updateStation(station: TillStationId, name: String, ownershipMode: OwnershipMode, opensDrawer: Boolean, lowBalanceThreshold: Money, active: Boolean) {
        TillStationUpdate(client, name, ownershipMode, opensDrawer, lowBalanceThreshold, active, station).run()
        execute(
            "UPDATE `till_station` SET `name` = ?, `ownership_mode` = ?, `opens_drawer` = ?, `low_balance_threshold` = ?, `is_active` = ?, `modified_at` = ? WHERE `id` = ?",
            name, ownershipMode.name, opensDrawer, lowBalanceThreshold.rawValue, active, Clock.System.now().toString(), station.uuid.toString(),
        )
    }

    private suspend fun execute(sql: String, vararg values: Any) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                values.forEachIndexed { index, value ->
                    when (value) {
                        is Long -> statement.bindLong(index + 1, value)
                        is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                        else -> statement.bindText(index + 1, value.toString())
                    }
                }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

/** The settings' device id under the name the till station screen reads it by. */
suspend fun SettingsRepository.getDeviceIdentifier(): DeviceId = getDeviceId()

/** A view model's coroutine scope. */
fun scopeFor(viewModel: ViewModel) = viewModel.viewModelScope

/** Whether the signed-in user [accountId] (an enrolled user's id) holds [permission] (PermissionSet). */
fun permissionFlow(locations: EnrolledUserStore, accountId: Uuid, permission: Permission): Flow<Boolean> =
    combine(locations.users, locations.activeUserId) { enrolled, _ ->
        (enrolled as List<*>).filterIsInstance<EnrolledUser>().firstOrNull { it.supabaseUserId.uuid == accountId }?.let { PermissionSet.of(it).has(permission) } ?: false
    }
