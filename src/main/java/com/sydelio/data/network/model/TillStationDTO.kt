/*
 * Holds one till station record in the shape used for network serialization. Multiword properties
 * map to snake_case keys through SerialName, while single-word fields keep their Kotlin names.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is needed because kotlin.time.Instant, used for the three timestamps, is
 * experimental. The Money threshold is encoded by the MoneySerializer named on that property, and
 * only deletedAt is nullable.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class TillStationDTO(
    val id: TillStationId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("location_id") val locationId: LocationId,
    val name: String,
    @SerialName("ownership_mode") val ownershipMode: OwnershipMode,
    @SerialName("opens_drawer") val opensDrawer: Boolean,
    @SerialName("low_balance_threshold") @Serializable(MoneySerializer::class) val lowBalanceThreshold: Money,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("deleted_at") val deletedAt: Instant?,
)
