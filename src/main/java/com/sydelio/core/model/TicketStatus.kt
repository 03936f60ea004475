/*
 * Serializable states that are written and read as lowercase names such as "paid".
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketStatus {
  @SerialName("open") OPEN,
  @SerialName("paid") PAID,
  @SerialName("voided") VOIDED,
  @SerialName("closed") CLOSED,
  @SerialName("held") HELD;

  /**
   * Looks up the serial name at this ordinal, so PAID (ordinal 1) prints "paid" rather than
   * "PAID".
   */
  override fun toString(): String = serializer().descriptor.getElementName(ordinal)

  companion object
}
