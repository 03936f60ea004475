package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.VehicleSave
import java.io.File

/**
 * The vehicles of the cache database (dao) with the queue that their changes go to.
 */
class VehicleSaveRepository(val dao: VehicleRepository2, val changes: ChangeRepository) {
    /** Stores (or replaces) the vehicle in the cache, then queues its SaveVehicle change. */
    suspend fun save(vehicle: VehicleSave, userId: Uuid) {
        val row = VehicleEntity(
            vehicle.id, vehicle.accountId, vehicle.customerId, vehicle.plateNumber, vehicle.plateState,
            vehicle.make, vehicle.model, vehicle.color, vehicle.vin, vehicle.description, vehicle.year,
        )
        performSuspending(dao.database, false, true) { connection -> dao.dispatcher.insert(connection, row) }
        changes.acknowledgeChange(Change.SaveVehicle(vehicle), userId)
    }
}

/** Queues the upload of a vehicle's photo under the `vehicles` picture path. */
class VehiclePhotoUploader(val changes: ChangeRepository) {
    suspend fun attach(customerId: CustomerId, userId: Uuid, vehicleId: VehicleId, photo: File) {
        changes.acknowledgeChange(Change.UploadPicture(vehicleId.uuid, "vehicles", "photo", photo.path), userId)
    }
}
