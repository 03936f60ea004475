package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Edits one vehicle of a customer: a new one when [existingVehicleId] is null. The photo taken
 * for it waits in [pendingPhoto] until SaveVehicleTask has stored the vehicle.
 */
class VehicleEditorViewModel(
    val vehicleRepository: AccountFetcher,
    val photoUploader: VehiclePhotoUploader,
    val accountId: AccountId?,
    val customerId: CustomerId,
    val userId: Uuid,
    val existingVehicleId: VehicleId?,
) {
    val pendingPhoto = MutableStateFlow<File?>(null)
    val state = MutableStateFlow(VehicleEditorState())
}

/** The editor's state; [vehicleId] is set once the vehicle is saved. */
data class VehicleEditorState(val vehicleId: VehicleId? = null)
