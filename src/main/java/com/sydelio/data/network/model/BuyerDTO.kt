/*
 * Describes a buyer record as exchanged over the network, with kotlinx.serialization mapping
 * snake_case JSON keys to camelCase properties through @SerialName.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.BuyerId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is required because kotlin.time.Instant is experimental; only id, accountId, name and
 * modifiedAt are non-nullable, so decoding needs real values for them.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class BuyerDTO(
    val id: BuyerId,
    @SerialName("account_id") val accountId: AccountId,
    val name: String,
    @SerialName("account_number") val accountNumber: String?,
    @SerialName("tax_id") val taxId: String?,
    @SerialName("address1") val address1: String?,
    @SerialName("address2") val address2: String?,
    val town: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    val email: String?,
    @SerialName("modified_at") val modifiedAt: Instant,
)
