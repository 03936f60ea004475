/*
 * View model for listing and editing till stations and for binding this device to one of them. The
 * device identifier is loaded once at start into deviceIdFlow. selectedStation follows the station
 * stored for that device, and tillStations mirrors the tenant's stations while it is subscribed.
 * updateTillStation compares the stored binding with the request and sets or clears it, while
 * saveStation creates or updates a station and then calls updateTillStation. canManageStations
 * starts false and is kept current eagerly from the account's permission.
 */
package unnamed

import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.Permission
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class TillStationViewModel(
    private val deviceRepository: TillStationRepository,
    private val tillService: TillService,
    private val settings: SettingsRepository,
    locations: EnrolledUserStore,
    private val tenant: UuidValue,
    accountId: UuidValue,
) : CloseableViewModel() {
    public val canManageStations: StateFlow<Boolean> =
        permissionFlow(
            locations = locations,
            accountId = accountId,
            permission = Permission.MANAGE_TILL_STATIONS,
        ).stateIn(
            scope = scopeFor(this),
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    /**
     * This stays null until settings return the identifier. While it is null, selectedStation is
     * null and updateTillStation returns without doing anything.
     */
    private val deviceIdFlow: MutableStateFlow<DeviceId?> =
        MutableStateFlow(value = null)

    public val deviceIdState: StateFlow<DeviceId?> =
        deviceIdFlow.asStateFlow()

    init {
        scopeFor(this).launch {
            deviceIdFlow.value = settings.getDeviceIdentifier()
        }
    }

    /**
     * WhileSubscribed(5_000) keeps the repository flow running for five seconds after the last
     * collector leaves. When nothing collects, the value stays at the initial empty list.
     */
    public val tillStations: StateFlow<List<TillStation>> =
        deviceRepository.observeTillStations(tenant = tenant)
            .stateIn(
                scope = scopeFor(this),
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = emptyList(),
            )

    public val selectedStation: StateFlow<TillStationId?> =
        deviceIdFlow
            .flatMapLatest { deviceId ->
                if (deviceId == null) {
                    flowOf(null)
                } else {
                    deviceRepository.observeTillStationForDevice(
                        tenant = tenant,
                        deviceId = deviceId,
                    )
                }
            }
            .stateIn(
                scope = scopeFor(this),
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null,
            )

    public suspend fun updateTillStation(
        stationId: TillStationId,
        enabled: Boolean,
    ) {
        val deviceId = deviceIdFlow.value ?: return
        // Reads the current assignment from the repository, whether or not anything collects
        // selectedStation.
        val stored = deviceRepository.observeTillStationForDevice(
            tenant = tenant,
            deviceId = deviceId,
        ).first()
        // Example: if station A is stored, enabling B sets B. If B is stored, enabling B writes
        // nothing.
        if (enabled && stored != stationId) {
            // NonCancellable lets the write finish even if the calling coroutine is cancelled
            // while it runs.
            withContext(NonCancellable) {
                tillService.setDeviceStation(
                    tenant = tenant,
                    deviceId = deviceId,
                    stationId = stationId,
                )
            }
            return
        }
        // Clearing happens only when this exact station is stored. Disabling a station the device
        // is not bound to changes nothing.
        if (!enabled && stored == stationId) {
            withContext(NonCancellable) {
                tillService.clearDeviceStation(
                    tenant = tenant,
                    deviceId = deviceId,
                )
            }
        }
    }

    /**
     * The station editor's Save (ViewModelActionLambda kind 26): creates [edit] at [location] (a new
     * station is active) or saves a stored one's edited fields, then binds this device to it or
     * unbinds it as the editor's switch says. A blank threshold keeps the stored one (a new
     * station's is zero).
     */
    public fun saveStation(edit: EditingStation, location: Location?) {
        scopeFor(this).launch {
            // stored is null when the id is not in tillStations' current value, and the threshold
            // then falls back past it.
            val stored = edit.stationId?.let { id -> tillStations.value.firstOrNull { it.id.uuid == id } }
            // Example: if MoneyParser returns null and the stored threshold is 5, the threshold
            // stays 5. With no stored station it becomes Money.ZERO.
            val threshold = MoneyParser.parse(edit.lowBalanceThresholdInput) ?: stored?.lowBalanceThreshold ?: Money.ZERO
            val station = if (edit.stationId == null) {
                // Creating a station without a location makes requireNotNull throw inside the
                // launched coroutine, and no station is created.
                val at = requireNotNull(location) { "This device has no location" }
                tillService.createStation(tenant, LocationId(at.id), edit.name.trim(), edit.ownershipMode, edit.opensDrawer, threshold)
            } else {
                // An existing station keeps its id, and only the update passes isActive.
                TillStationId(edit.stationId).also {
                    tillService.updateStation(it, edit.name.trim(), edit.ownershipMode, edit.opensDrawer, threshold, edit.isActive)
                }
            }
            // This runs in the same coroutine after the save, so the binding uses the id of the
            // station just created or updated.
            updateTillStation(station, edit.bindToThisDevice)
        }
    }
}
