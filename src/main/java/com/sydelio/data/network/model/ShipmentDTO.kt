/*
 * Describes one shipment as it is serialized over the network, mapping snake_case JSON keys onto
 * camelCase properties through SerialName, with typed identifiers and nullable dates, carrier,
 * buyer, description and seal number.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentStatus
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Nullable fields have no default values, so under default Json settings each key must still
 * appear in the input, possibly as null.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class ShipmentDTO(
    val id: ShipmentId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("shipping_date") val shippingDate: LocalDate?,
    @SerialName("due_date") val dueDate: LocalDate?,
    @SerialName("carrier_id") val carrierId: CarrierId?,
    @SerialName("buyer_id") val buyerId: BuyerId?,
    val status: ShipmentStatus,
    val description: String?,
    @SerialName("seal_number") val sealNumber: String?,
)
