package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.RoomDatabase
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Route.BuyerView's view model: the buyer and their shipments, from the cache. */
class BuyerViewScreen(database: RoomDatabase, id: BuyerId) : ViewModel() {
    @JvmField val buyer: StateFlow<BuyerRow?> = database.observeBuyer(id).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val shipments: StateFlow<List<ContactShipment>> =
        database.observeShipmentsOf("buyer_id", id.uuid).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Route.CarrierView's view model: the carrier and their shipments, from the cache. */
class CarrierViewScreen(database: RoomDatabase, id: CarrierId) : ViewModel() {
    @JvmField val carrier: StateFlow<CarrierRow?> = database.observeCarrier(id).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val shipments: StateFlow<List<ContactShipment>> =
        database.observeShipmentsOf("carrier_id", id.uuid).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Route.BuyerSelect's view model: the account's buyers to pick from. */
class ComposeLabel(database: RoomDatabase, accountId: AccountId) : ViewModel() {
    @JvmField val buyers: StateFlow<List<BuyerRow>> = database.observeBuyers(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Route.CarrierSelect's view model: the account's carriers to pick from. */
class CarrierSelectScreen(database: RoomDatabase, accountId: AccountId) : ViewModel() {
    @JvmField val carriers: StateFlow<List<CarrierRow>> = database.observeCarriers(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
