package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import java.io.File

/** Queues the upload of a vehicle's photo under the `vehicles` picture path. */
class VehiclePhotoUploader(val changes: ChangeRepository) {
    suspend fun attach(customerId: CustomerId, userId: Uuid, vehicleId: VehicleId, photo: File) {
        changes.acknowledgeChange(Change.UploadPicture(vehicleId.uuid, "vehicles", "photo", photo.path), userId)
    }
}
