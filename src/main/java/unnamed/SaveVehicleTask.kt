package unnamed

import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.VehicleSave
import kotlinx.coroutines.flow.update

class SaveVehicleTask(
    private val viewModel: VehicleEditorViewModel,
    private val form: VehicleForm,
) {
    suspend operator fun invoke() {
        // Reusing the existing ID makes this an update; otherwise a new vehicle is created.
        val vehicleId = viewModel.existingVehicleId ?: VehicleId()
        // Blank form fields are stored as null.
        val save = VehicleSave(
            vehicleId,
            viewModel.customerId,
            viewModel.accountId!!,
            form.vin.ifBlank { null },
            form.trim.ifBlank { null },
            form.make.ifBlank { null },
            form.model.ifBlank { null },
            form.licensePlate.ifBlank { null },
            form.plateState.ifBlank { null },
            form.color.ifBlank { null },
            form.year.ifBlank { null }?.toIntOrNull(),
            null,
        )
        viewModel.vehicleRepository.save(save, viewModel.userId)
        val photo = viewModel.pendingPhoto.value
        // Attached only after the vehicle is saved, using the same vehicleId.
        if (photo != null) {
            viewModel.photoUploader.attach(viewModel.customerId, viewModel.userId, vehicleId, photo)
        }
        viewModel.state.update { it.copy(vehicleId = vehicleId) }
    }
}
