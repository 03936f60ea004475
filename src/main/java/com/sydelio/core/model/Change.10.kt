package com.sydelio.core.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface Change {

    // Saves (creates or edits) a customer.
    @Serializable
    data class SaveCustomer(val customer: CustomerSave) : Change

    // Saves a shipment.
    @Serializable
    data class SaveShipment(val bol: ShipmentSave) : Change

    // Saves a vehicle.
    @Serializable
    data class SaveVehicle(val vehicle: VehicleSave) : Change

    // Sets an item's commodity, or clears it when commodityId is null.
    @Serializable
    data class SetItemCommodity(val id: ItemId, val commodityId: CommodityId?) : Change

}
