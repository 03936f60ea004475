// Written from AccountFetcher's callers: its names (the cache's vehicle DAO, the domain vehicle), the row read by id and the save.
package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.VehicleSave

/** AccountFetcher's store: the cache's vehicle DAO. */
typealias DriverRepoImpl = VehicleRepository2

/** What AccountFetcher.fetchAccount hands back: the vehicle as the app saves it. */
typealias DriverRef = VehicleSave

/** The cache's vehicle row [id], or null when there is none. */
suspend fun VehicleRepository2.findById(id: Uuid): VehicleEntity? =
    performSuspending(database, true, false) { connection ->
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `customer_id`, `plate_number`, `plate_state`, `make`, `model`, `color`, `vin`, `description`, `year` FROM `vehicle` WHERE `id` = ?",
        )
        try {
            statement.bindText(1, id.toString())
            if (!statement.step()) return@performSuspending null
            fun text(column: Int) = if (statement.isNull(column)) null else statement.getText(column)
            VehicleEntity(VehicleId(Uuid.parse(statement.getText(0))), AccountId(Uuid.parse(statement.getText(1))), CustomerId(Uuid.parse(statement.getText(2))),
                text(3), text(4), text(5), text(6), text(7), text(8), text(9), if (statement.isNull(10)) null else statement.getLong(10).toInt())
        } finally {
            statement.close()
        }
    }

fun VehicleEntity.toDriverRef(): DriverRef =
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
