/*
 * Exposes an account, its locations and the device's chosen location as state flows, and keeps
 * that choice valid for the account. The account comes from a query on the account table. The
 * locations come from the two repositories, and the choice is read from and written to settings as
 * a UUID string. Each flow is held in viewModelScope while collected and for 5000 ms after the
 * last collector leaves, and shows null or an empty list until its first value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.sydelio.core.model.Account
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.feature.session.EnrolledUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.uuid.Uuid

internal class LocationSelector(
    val accountId: AccountId,
    locationSource: LocationId?,
    accountRepository: AccountConfig,
    locationsRepository: TaskHolder,
    locationRepository: TaskHolder,
    val settings: SettingsRepository,
    users: EnrolledUserStore,
) : CloseableViewModel() {
    val account: StateFlow<Account?>
    val location: StateFlow<Location?>
    val accountLocations: StateFlow<List<Location>>
    val selectedLocation: StateFlow<LocationId?>

    /** The selector's one-off events, collected while the app shell shows (AppNavHostContent variant 0); nothing in the tree emits one yet. */
    @JvmField
    val events: SharedFlow<Any?> = MutableSharedFlow()

    init {
        val dao = accountRepository
        // Loads the row for accountId and is tied to the account table; a missing row gives null,
        // which maps to a null account.
        val accountQuery = createFlow(
            dao.database,
            false,
            arrayOf("account"),
            @Suppress("UNCHECKED_CAST") (LoadAccountById(dao, accountId.uuid, null, 1) as suspend (SQLiteConnection) -> AccountRow?),
        )
        account = accountQuery.map { it?.toAccount() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null,
        )
        location = locationsRepository.observeLocation(locationSource).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null,
        )
        accountLocations = locationRepository.observeForAccount(accountId).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            emptyList(),
        )
        // A stored string is parsed as a UUID and wrapped; no stored value gives null.
        selectedLocation = settings.observeLocations().map { it?.let { LocationId(Uuid.parse(it)) } }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            null,
        )
    }

    /** The signed-in user's entitlements (the device's active enrolled user); null while nobody is signed in. */
    val entitlements: StateFlow<PermissionSet?> = combine(users.users, users.activeUserId) { enrolled, activeId ->
        (enrolled as List<*>).filterIsInstance<EnrolledUser>().firstOrNull { it.supabaseUserId.toString() == activeId }
            ?.let(PermissionSet::of)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** Keeps the selected location if it belongs to [locations], otherwise selects the first one. */
    suspend fun chooseLocation(locations: List<Location>) {
        // An empty list leaves the stored choice unchanged, and returning here also keeps
        // locations.first() below from throwing.
        if (locations.isEmpty()) {
            return
        }
        // Reads the stored value once instead of selectedLocation, which may still hold its
        // initial null when nothing is collecting it.
        val selected: LocationId? = settings.observeLocations().first()?.let { LocationId(Uuid.parse(it)) }
        if (selected != null && locations.any { LocationId(it.id) == selected }) {
            return
        }
        // A stored id that isn't in the list is replaced and logged as a warning; with no stored
        // id, the first location is saved without a log. Example: stored B and locations [A, C]
        // logs a warning and saves A.
        if (selected != null) {
            val logger = Logger
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(
                    Severity.Warn,
                    tag,
                    null,
                    "Selected location $selected isn't in account $accountId; selecting ${locations.first().id}",
                )
            }
        }
        settings.saveProfile(LocationId(locations.first().id))
    }

    /** Selects [id] as this device's location (the navigation's location picker). */
    @JvmName("selectLocation")
    fun selectLocation(id: LocationId) {
        // The save runs in a launched coroutine, so this returns before it finishes, and the save
        // is cancelled if the scope ends first.
        viewModelScope.launch { settings.saveProfile(id) }
    }
}
