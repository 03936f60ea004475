package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VehicleEditScreen(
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
}
