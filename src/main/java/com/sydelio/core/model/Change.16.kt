package com.sydelio.core.model

import com.sydelio.core.model.price.PriceListId
import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx.serialization tags each subtype by class name; renaming one changes stored
 * data.
 */
@Serializable
sealed interface Change {

  @Serializable
  data class SetTicketPriceList(
    val id: TicketId,
    val priceListId: PriceListId,
  ) : Change

  @Serializable
  data class SetTicketVehicle(
    val id: TicketId,
    val vehicleId: VehicleId?,
  ) : Change

  @Serializable
  data class SetTicketVendor(
    val id: TicketId,
    val vendorId: CustomerId?,
  ) : Change
}
