/*
 * Holds a price list for an account as a serializable record with its name, an optional deletion
 * instant and a default flag.
 */
package com.sydelio.core.model.price

import com.sydelio.core.model.AccountId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in covers the experimental Instant type that deletedAt uses.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class PriceListSave(
    val id: PriceListId,
    @SerialName("account_id")
    val accountId: AccountId,
    val name: String,
    @SerialName("deleted_at")
    val deletedAt: Instant?,
    @SerialName("is_default")
    val isDefault: Boolean,
)
