/*
 * Backs the location screens with cache-fed state, plus an edit path for a single location. Both
 * view models turn a cache flow into a StateFlow that starts collecting as soon as the view model
 * is built. save updates the back end first, and only on success writes the same column values
 * into the cache. The observed location flow then picks up that change.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The locations list's view model (RouteScreenContent2 case 5): the account's locations as the cache holds them. */
class LocationListViewModel(locations: TaskHolder, accountId: AccountId) : ViewModel() {
    val locations: StateFlow<List<Location>> = locations.observeForAccount(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/**
 * One location's view model (RouteScreenContent2 case 4): the location as the cache holds it; an
 * admin (EDIT_LOCATIONS) saves its name, address and contacts to the back end's `location` row and
 * then the cache's (locations are neither created nor deleted here).
 */
class LocationViewModel(
    private val locations: TaskHolder,
    private val client: SupabaseClient,
    private val id: LocationId,
    @JvmField val canEdit: Boolean,
) : ViewModel() {
    /**
     * Null until the first cache read, and null when the cache has no row for this id.
     */
    val location: StateFlow<Location?> = locations.observeLocation(id).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage.asStateFlow()

    fun save(name: String, address: Address, phoneNumber: String?, email: String?) {
        // The call itself is guarded as well, not just the Save button that the screen hides.
        if (!canEdit) return
        viewModelScope.launch {
            val columns = listOf("name" to name, "address1" to address.address1, "address2" to address.address2, "town" to address.town,
                "region" to address.region, "postcode" to address.postcode, "country" to address.country,
                "phone_number" to phoneNumber, "email" to email)
            val result = requestAndParse {
                client.from("location").update({ columns.forEach { (column, value) -> set(column, value) } }) {
                    filter { eq("id", id.uuid.toString()) }
                }
            }
            if (result is SuccessResult) {
                // Built from the same columns list as the back end update, so placeholders and
                // bound values line up. With nine columns, the id binds to placeholder 10.
                val sql = "UPDATE location SET " + columns.joinToString { "${it.first} = ?" } + " WHERE id = ?"
                performSuspending(locations.database, false, true) { connection ->
                    connection.prepare(sql).use { statement ->
                        (columns.map { it.second } + id.uuid.toString()).forEachIndexed { index, value ->
                            if (value == null) statement.bindNull(index + 1) else statement.bindText(index + 1, value)
                        }
                        statement.step()
                    }
                }
            }
            // Set after both writes. A failed back end update leaves the cache untouched and only
            // changes this message.
            mutableMessage.value = if (result is SuccessResult) "Location saved" else "The location could not be saved"
        }
    }
}
