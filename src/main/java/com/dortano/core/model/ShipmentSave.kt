package com.dortano.core.model

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Shipment record with its snake_case serial field names; every field must be present when decoding.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class ShipmentSave(
    @SerialName("id") val id: ShipmentId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("shipping_date") val shippingDate: LocalDate?,
    @SerialName("due_date") val dueDate: LocalDate?,
    @SerialName("carrier_id") val carrierId: CarrierId?,
    @SerialName("buyer_id") val buyerId: BuyerId?,
    @SerialName("status") val status: ShipmentStatus,
    @SerialName("seal_number") val sealNumber: String?,
)
