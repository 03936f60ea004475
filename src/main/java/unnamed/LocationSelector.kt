package unnamed

import co.touchlab.kermit.Severity
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

internal class LocationSelector(
    val accountId: AccountId,
    locationSource: LocationId?,
    accountRepository: AccountRepository,
    locationsRepository: LocationsRepository,
    locationRepository: LocationRepository,
    val settings: SettingsRepository,
) : CloseableViewModel() {
    val account: StateFlow<Any?>
    val location: StateFlow<Any?>
    val accountLocations: StateFlow<Any?>
    val selectedLocation: StateFlow<Any?>

    init {
        val dao = accountRepository.dao
        val accountQuery = QueryFlows.createFlow(
            dao.database,
            false,
            arrayOf("account"),
            AccountQueryBlock(dao, accountId, null, 1),
        )
        // Each flow keeps its upstream running for 5 seconds after the last subscriber leaves.
        account = FlowTransform(accountQuery, 1).stateIn(
            coroutineScope(),
            SharingStarted.WhileSubscribed(5000L),
            null,
        )
        location = locationsRepository.observeLocation(locationSource).stateIn(
            coroutineScope(),
            SharingStarted.WhileSubscribed(5000L),
            null,
        )
        // Starts as an empty list rather than null, unlike the other flows.
        accountLocations = locationRepository.observeForAccount(accountId).stateIn(
            coroutineScope(),
            SharingStarted.WhileSubscribed(5000L),
            emptyList(),
        )
        selectedLocation = settings.observeLocations().stateIn(
            coroutineScope(),
            SharingStarted.WhileSubscribed(5000L),
            null,
        )
    }

    /** Keeps the selected location if it belongs to [locations], otherwise selects the first one. */
    suspend fun chooseLocation(locations: List<Location>) {
        // An empty list leaves the saved selection untouched.
        if (locations.isEmpty()) {
            return
        }
        // Reads settings directly because selectedLocation may still hold its initial null.
        val selected: LocationId? = settings.observeLocations().first()
        if (selected != null && locations.any { it.locationId == selected }) {
            return
        }
        // Only a replaced selection is logged; a first-time selection is saved silently.
        if (selected != null) {
            val logger = Logger2.instance
            val tag = DirectoryConstants.logTag
            // Checks severity first so the message is only built when it will be logged.
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(
                    Severity.Warn,
                    tag,
                    "Selected location $selected isn't in account $accountId; selecting ${locations.first().locationId}",
                    null,
                )
            }
        }
        settings.saveProfile(locations.first().locationId)
    }
}
