package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.RoomDatabase
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.BuyerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Route.BuyerView's view model: the buyer and their shipments, from the cache. */
class BuyerViewScreen(database: RoomDatabase, id: BuyerId) : ViewModel() {
    @JvmField val buyer: StateFlow<BuyerRow?> = database.observeBuyer(id).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val shipments: StateFlow<List<ContactShipment>> =
        database.observeShipmentsOf("buyer_id", id.uuid).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/**
 * Route.CarrierView's view model: the carrier and their shipments, from the cache. The first commit names it
 * CarrierViewScreen here and in RouteScreenProvider case 9, and ShipmentLookups in ShipmentLookups.java (the same
 * three values in the same order: the carrier repository, the cache's shipment repository, the carrier): it is one
 * class, so CarrierViewScreen is a ShipmentLookups, and the view reads the first commit's flows (carrierKeys: the
 * carrier; commodityKeys: the carrier's shipments with their packages, ShipmentQuery kind 2) as the screen shows them.
 */
class CarrierViewScreen(carriers: CarrierStore, shipmentStore: ShipmentRepository2, id: Uuid) : ShipmentLookups(carriers, shipmentStore, id) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val carrier: StateFlow<CarrierRow?> = (carrierKeys as Flow<CarrierRow?>).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val shipments: StateFlow<List<ContactShipment>> = commodityKeys.map { rows ->
        (rows as List<*>).map { (it as PopulatedShipment).shipment.let { row -> ContactShipment(row.id, row.createdAt.toString(), row.status.name, row.sealNumber) } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Route.BuyerSelect's view model: the account's buyers to pick from. */
class ComposeLabel(database: RoomDatabase, accountId: AccountId) : ViewModel() {
    @JvmField val buyers: StateFlow<List<BuyerRow>> = database.observeBuyers(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Route.CarrierSelect's view model: the account's carriers to pick from. */
class CarrierSelectScreen(database: RoomDatabase, accountId: AccountId) : ViewModel() {
    @JvmField val carriers: StateFlow<List<CarrierRow>> = database.observeCarriers(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
