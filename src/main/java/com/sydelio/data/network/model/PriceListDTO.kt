/*
 * Holds one price list record exchanged over the network, encoded and decoded with
 * kotlinx.serialization.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.price.PriceListId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * With default Json settings, deleted_at must be present in the input even when null, because
 * deletedAt has no default value.
 */
@Serializable
data class PriceListDTO(
    val id: PriceListId,
    @SerialName("account_id")
    val accountId: AccountId,
    val name: String,
    @SerialName("modified_at")
    val modifiedAt: Instant,
    @SerialName("deleted_at")
    val deletedAt: Instant?,
    @SerialName("is_default")
    val isDefault: Boolean,
)
