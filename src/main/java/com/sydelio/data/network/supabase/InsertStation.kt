/*
 * Holds the fields for a new till station as a kotlinx serializable data class. Each multi-word
 * property is written under a snake_case key, and the low balance threshold Money is encoded
 * through MoneySerializer.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name field and the opensDrawer flag are written as plain values. The ownershipMode field is
 * encoded by OwnershipMode's own serializer, since no custom one is named here.
 */
@Serializable
internal data class InsertStation(
    val id: TillStationId,
    @SerialName("location_id") val locationId: LocationId,
    val name: String,
    @SerialName("ownership_mode") val ownershipMode: OwnershipMode,
    @SerialName("opens_drawer") val opensDrawer: Boolean,
    @SerialName("low_balance_threshold") @Serializable(MoneySerializer::class) val lowBalanceThreshold: Money,
)
