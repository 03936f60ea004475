package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The view model of the counterparties search (Route.CustomerSearch, its three tabs) and of the
 * customer picker (Route.CustomerSelect): the account's customers matching the search text, less
 * [ignoredCustomerId] (the customer a picker is choosing a replacement for), and its buyers and
 * carriers, from the cache.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CustomerSelectScreen(
    database: androidx.room3.RoomDatabase,
    accountId: AccountId,
    val ignoredCustomerId: CustomerId?,
) : ViewModel() {
    private val searchText = MutableStateFlow("")

    /** The text the customers are searched by. */
    @JvmField val search: StateFlow<String> = searchText.asStateFlow()

    @JvmField val customers: StateFlow<List<Customer>> = searchText
        .flatMapLatest { text -> database.observeCustomers(accountId, text) }
        .map { list -> list.filter { it.id != ignoredCustomerId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField val buyers: StateFlow<List<BuyerRow>> =
        database.observeBuyers(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField val carriers: StateFlow<List<CarrierRow>> =
        database.observeCarriers(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun search(text: String) {
        searchText.value = text
    }
}
