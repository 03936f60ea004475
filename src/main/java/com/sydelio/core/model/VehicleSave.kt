/*
 * Holds one vehicle's identity, its owning account and customer, and optional descriptive details
 * as a kotlinx-serializable data class.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties serialize under snake_case names; the rest keep their Kotlin property names.
 */
@Serializable
data class VehicleSave(
    val id: VehicleId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("customer_id") val customerId: CustomerId,
    val color: String?,
    val description: String?,
    val make: String?,
    val model: String?,
    @SerialName("plate_number") val plateNumber: String?,
    @SerialName("plate_state") val plateState: String?,
    val vin: String?,
    val year: Int?,
)
