/*
 * Represents a carrier record for JSON transfer with kotlinx.serialization, mapping snake_case
 * keys to camelCase properties through SerialName.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CarrierId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is needed because kotlin.time.Instant is experimental. The nullable fields accept
 * JSON null, but modifiedAt has no default, so decoding fails if its key is missing.
 */
@OptIn(ExperimentalTime::class)
@Serializable
internal data class CarrierDTO(
    val id: CarrierId,
    @SerialName("account_id") val accountId: AccountId,
    val name: String,
    @SerialName("account_number") val accountNumber: String?,
    @SerialName("tax_id") val taxId: String?,
    val address1: String?,
    val address2: String?,
    val town: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    val email: String?,
    @SerialName("modified_at") val modifiedAt: Instant,
)
