/*
 * Saves the form as a vehicle under the editor's existing id or a newly created one. It then
 * attaches any pending photo to that same id and stores the id in the editor state.
 */
package unnamed

import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.VehicleSave
import kotlinx.coroutines.flow.update

class SaveVehicleTask(
    private val viewModel: VehicleEditorViewModel,
    private val form: VehicleForm,
) {
    suspend operator fun invoke() {
        val vehicleId = viewModel.existingVehicleId ?: VehicleId()
        // Blank form fields are stored as null.
        val save = VehicleSave(
            vehicleId,
            customerId = viewModel.customerId,
            accountId = viewModel.accountId!!,
            vin = form.vin.ifBlank { null },
            description = form.trim.ifBlank { null },
            make = form.make.ifBlank { null },
            model = form.model.ifBlank { null },
            plateNumber = form.licensePlate.ifBlank { null },
            plateState = form.plateState.ifBlank { null },
            color = form.color.ifBlank { null },
            year = form.year.ifBlank { null }?.toIntOrNull(),
        )
        viewModel.vehicleRepository.save(save, viewModel.userId)
        val photo = viewModel.pendingPhoto.value
        // With no pending photo, only the vehicle record is saved.
        if (photo != null) {
            viewModel.photoUploader.attach(viewModel.customerId, viewModel.userId, vehicleId, photo)
        }
        viewModel.state.update { it.copy(vehicleId = vehicleId) }
    }
}
