/*
 * Carries one location record as exchanged over the network, mapping snake_case JSON keys onto
 * Kotlin properties through kotlinx.serialization.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.price.PriceListId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Nullable fields here have no default values, so by default each key must still appear in the
 * JSON, possibly as null, or decoding fails.
 */
@Serializable
data class LocationDTO(
    val id: LocationId,
    @SerialName("account_id") val accountId: AccountId,
    val name: String,
    val address1: String?,
    val address2: String?,
    val town: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    val email: String?,
    @SerialName("default_price_list_id") val defaultPriceListId: PriceListId?,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("deleted_at") val deletedAt: Instant?,
)
