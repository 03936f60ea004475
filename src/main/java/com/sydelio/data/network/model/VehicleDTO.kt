package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Network DTO for a vehicle. Multi-word fields are serialized under
 * `snake_case` names.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class VehicleDTO(
    val id: VehicleId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("customer_id") val customerId: CustomerId,
    @SerialName("plate_number") val plateNumber: String?,
    @SerialName("plate_state") val plateState: String?,
    val make: String?,
    val model: String?,
    val color: String?,
    val year: Int?,
    val vin: String?,
    val description: String?,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("deleted_at") val deletedAt: Instant?,
)
