package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import java.io.File

/** The vehicle's picture source, as RouteScreenProvider's case 5 names the two it hands in. */
private typealias TicketSignatureFetcher = PackageSource

class VehicleEditScreen internal constructor(
    private val accountFetcher: AccountFetcher,
    private val packageSource: TicketSignatureFetcher,
    private val ticketFetcher: TicketSignatureFetcher,
    private val accountId: UuidValue?,
    private val licensePlateInput: UuidValue?,
    private val vehicleTypeInput: UuidValue?,
    deviceUuidInput: UuidValue?,
) : CloseableViewModel() {

    private val _state = MutableStateFlow(VehicleEditState(false, false, null, null, null))
    val state: StateFlow<VehicleEditState> = _state.asStateFlow()

    private val _session = MutableStateFlow<String?>(null)
    val session: StateFlow<String?> = _session.asStateFlow()

    private var vehicleId: UuidValue? = null

    init {
        // With a vehicle type input, loading runs in a launched action. Otherwise deviceUuidInput
        // is required.
        if (vehicleTypeInput != null) {
            scopeOf(this).launch(block = SyncUserAction(this, null, 4))
        } else {
            vehicleId = deviceUuidInput
            // A null deviceUuidInput throws during construction, so the state update below never
            // runs.
            if (deviceUuidInput == null) ThrowHelper.throwIllegalArgumentWithMessage("Failed requirement.")
            _state.update {
                it.copy(isLoading = false)
            }
        }
    }

    // The members below are written from the route's screen (VehicleSelectContent.vehicleEdit), its
    // camera result (VehicleEditResultHandler) and SaveVehicleTask; the file's own are lost. The
    // constructor's last two are the route's vehicle and customer (RouteScreenProvider's case 5), so
    // vehicleId above holds the vehicle's customer.

    /** The camera's photo for the vehicle, attached once the vehicle is saved. */
    val pendingPhoto = MutableStateFlow<File?>(null)

    /** The form's edits. */
    fun update(form: VehicleForm) = _state.update { it.copy(form = form) }

    /** Loads the edited vehicle into the form, and its customer (SyncUserAction kind 4). */
    internal suspend fun load() {
        _state.update { it.copy(isLoading = true) }
        val vehicle = accountFetcher.fetchAccount(vehicleTypeInput!!)
        vehicleId = vehicle?.customerId?.uuid
        _state.update {
            it.copy(isLoading = false, form = vehicle?.let { v ->
                VehicleForm(v.vin.orEmpty(), v.description.orEmpty(), v.make.orEmpty(), v.model.orEmpty(), v.plateNumber.orEmpty(),
                    v.plateState.orEmpty(), v.color.orEmpty(), v.year?.toString().orEmpty())
            })
        }
    }

    /** Saves the vehicle for its customer (SaveVehicleTask: the row, SaveVehicle queued, then the photo), then hands its VehicleId to [onSaved]. */
    fun save(onSaved: (Any) -> Unit) {
        val customerId = vehicleId ?: return
        _state.update { it.copy(isSaving = true) }
        scopeOf(this).launch {
            val editor = VehicleEditorViewModel(accountFetcher, VehiclePhotoUploader(accountFetcher.store), accountId?.let { AccountId(it) },
                CustomerId(customerId), licensePlateInput!!, vehicleTypeInput?.let { VehicleId(it) })
            editor.pendingPhoto.value = pendingPhoto.value
            SaveVehicleTask(editor, _state.value.form ?: VehicleForm("", "", "", "", "", "", "", "")).invoke()
            _state.update { it.copy(isSaving = false, vehicleId = editor.state.value.vehicleId) }
            onSaved(editor.state.value.vehicleId!!)
        }
    }
}
