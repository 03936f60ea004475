package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.RoomDatabase
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import com.sydelio.ui.navigation.CameraReturnValue
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Route.VehicleEdit's view model (VehicleEditScreen.kt, the first commit's, needs fetchers that
 * exist nowhere): the vehicle's form over the [editor] that SaveVehicleTask saves, which stores the
 * row, queues SaveVehicle and then the photo taken for it. An edited vehicle is loaded by the
 * editor's AccountFetcher (fetchAccount).
 */
class VehicleEditModel(database: RoomDatabase, @JvmField val editor: VehicleEditorViewModel) : ViewModel() {
    private val mutableForm = MutableStateFlow(VehicleForm("", "", "", "", "", "", "", ""))
    val form: StateFlow<VehicleForm> = mutableForm.asStateFlow()

    init {
        val id = editor.existingVehicleId
        if (id != null) {
            viewModelScope.launch {
                editor.vehicleRepository.fetchAccount(id.uuid)?.let {
                    mutableForm.value = VehicleForm(it.vin.orEmpty(), it.description.orEmpty(), it.make.orEmpty(), it.model.orEmpty(),
                        it.plateNumber.orEmpty(), it.plateState.orEmpty(), it.color.orEmpty(), it.year?.toString().orEmpty())
                }
            }
        }
    }

    fun update(form: VehicleForm) {
        mutableForm.value = form
    }

    /** Saves the vehicle, then hands its VehicleId to [onSaved]. */
    fun save(onSaved: (Any) -> Unit) {
        viewModelScope.launch {
            SaveVehicleTask(editor, mutableForm.value).invoke()
            onSaved(editor.state.value.vehicleId!!)
        }
    }
}

/** The camera's photo for the vehicle being edited (kind 14): it waits to be attached when the vehicle is saved. */
class VehicleEditResultHandler(@JvmField val model: VehicleEditModel, unused: Any?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        model.editor.pendingPhoto.value = File((result as CameraReturnValue).path)
    }
}

/**
 * Route.VehicleSelect's view model: the vehicles of the route's customers, to pick from, read from
 * the vehicle repository (AccountFetcher) that the first commit's RouteScreenProvider hands it.
 */
class VehicleSelectScreen(repository: AccountFetcher, @JvmField val customerIds: List<CustomerId>) : ViewModel() {
    @JvmField val vehicles: StateFlow<List<VehicleEntity>> =
        repository.supabase.database.observeVehicles(customerIds).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
