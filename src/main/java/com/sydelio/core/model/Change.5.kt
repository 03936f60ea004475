package com.sydelio.core.model

import kotlinx.serialization.Serializable
import unnamed.Instant2

@Serializable
sealed interface Change {
  /**
   * The null default lets encoded input without a deviceId still decode.
   */
  @Serializable
  data class CreateTicket(
    val id: TicketId,
    val createdAt: Instant2,
    val serialNumber: Int?,
    val locationId: LocationId,
    val createdBy: UserId,
    val deviceId: DeviceId? = null,
  ) : Change
}
