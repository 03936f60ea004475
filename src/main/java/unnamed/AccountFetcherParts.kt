// Written from AccountFetcher's callers: its names (the cache's vehicle DAO, the domain vehicle), the row read by id and the save.
package unnamed

import androidx.collection.ArrayMap
import androidx.room3.util.performSuspending
import com.sydelio.core.model.Change
import com.sydelio.core.model.VehicleSave

/** The cache's vehicle row [id], or null when there is none: the cache's own vehicle read (EntityRelationLoader.loadVehicles) for one key. */
suspend fun VehicleRepository2.findById(id: Uuid): VehicleEntity? =
    performSuspending(database, true, false) { connection ->
        val rows = ArrayMap<String, VehicleEntity?>().apply { put(id.toString(), null) }
        EntityRelationLoader(database).loadVehicles(connection, rows)
        rows[id.toString()]
    }

fun VehicleEntity.toDriverRef(): VehicleSave =
    VehicleSave(id, accountId, customerId, color, description, make, model, plateNumber, plateState, vin, year)

/** Stores (or replaces) the vehicle in the cache, then queues its SaveVehicle change. */
suspend fun AccountFetcher.save(vehicle: VehicleSave, userId: Uuid) {
    val row = VehicleEntity(
        vehicle.id, vehicle.accountId, vehicle.customerId, vehicle.plateNumber, vehicle.plateState,
        vehicle.make, vehicle.model, vehicle.color, vehicle.vin, vehicle.description, vehicle.year,
    )
    performSuspending(supabase.database, false, true) { connection -> supabase.dispatcher.insert(connection, row) }
    store.acknowledgeChange(Change.SaveVehicle(vehicle), userId)
}
