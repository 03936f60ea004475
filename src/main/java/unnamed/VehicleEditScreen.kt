package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.Picture
import java.io.File
import kotlin.time.Clock
import unnamed.ViewModelScopes.scopeOf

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

    // The members below are written from their callers in the tree, whose bodies are lost or out:
    // saveVehicle(VehicleState) is the name the first commit's screen references (DetailScreenContent,
    // out) and ActionCallback3 launches; the camera's photo sets the path flow (session) and the
    // state's picture as SwitchingSuspendLambda kind 14 does (VehicleEditResultHandler); the load
    // is SyncUserAction kind 4. The constructor's last two are the route's vehicle and customer
    // (RouteScreenProvider's case 5), so vehicleId above holds the vehicle's customer.

    /** Loads the edited vehicle's fields and its customer; missing where no row stands. */
    internal suspend fun load() {
        _state.update { it.copy(isLoading = true) }
        val vehicle = accountFetcher.fetchAccount(vehicleTypeInput!!)
        vehicleId = vehicle?.customerId?.uuid
        _state.update {
            it.copy(isLoading = false, missing = vehicle == null, draft = vehicle?.let { v ->
                VehicleState(v.plateNumber.orEmpty(), v.plateState.orEmpty(), v.make.orEmpty(), v.model.orEmpty(), v.year?.toString().orEmpty(),
                    v.color.orEmpty(), v.vin.orEmpty(), v.description.orEmpty())
            })
        }
    }

    /** The camera's photo for the vehicle: its path, and its picture in the state. */
    internal fun photoTaken(path: String) {
        _session.value = path
        _state.update { it.copy(picture = Picture(path, AccountId(accountId!!), vehicleTypeInput ?: Uuid.random(), "", "", Clock.System.now())) }
    }

    /**
     * Saves the fields for the vehicle's customer (SaveVehicleTask: the row, SaveVehicle queued,
     * then the photo); the saved vehicle's id goes into the state.
     */
    fun saveVehicle(draft: VehicleState) {
        val customerId = vehicleId ?: return
        scopeOf(this).launch {
            val editor = VehicleEditorViewModel(accountFetcher, VehiclePhotoUploader(accountFetcher.store), accountId?.let { AccountId(it) },
                CustomerId(customerId), licensePlateInput!!, vehicleTypeInput?.let { VehicleId(it) })
            editor.pendingPhoto.value = session.value?.let { File(it) }
            SaveVehicleTask(editor, VehicleForm(draft.vin, draft.description, draft.make, draft.model, draft.plateNumber, draft.plateState, draft.color, draft.year)).invoke()
            _state.update { it.copy(draft = draft, vehicleId = editor.state.value.vehicleId?.uuid) }
        }
    }
}
