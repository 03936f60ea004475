package unnamed

import com.sydelio.core.model.PackageId
import com.sydelio.core.model.ShipmentId
import kotlinx.coroutines.flow.MutableStateFlow

// The names LocalStoreTask's kind 12 (the inventory screen's open-request effect, which
// CommonUtils4 creates) gives the build's inventory classes.

val InventoryEvent.OpenPackage.packageId: PackageId get() = id

val InventoryEvent.OpenShipment.shipmentId: ShipmentId get() = id

/** The requests still to open (InventoryViewModel.events). */
val InventoryViewModel.pendingRequests: MutableStateFlow<List<InventoryEvent>> get() = events
