/*
 * Holds the fields that open a till session as a kotlinx serializable data class. Each property is
 * written under a snake_case key, and the opening float Money is encoded through MoneySerializer.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userId is nullable, while openedBy must always be set. The id field keeps its own property
 * name as the key.
 */
@Serializable
internal data class InsertSession(
    val id: TillSessionId,
    @SerialName("station_id") val stationId: TillStationId,
    @SerialName("user_id") val userId: UserId?,
    @SerialName("opened_by") val openedBy: UserId,
    @SerialName("opening_float") @Serializable(MoneySerializer::class) val openingFloat: Money,
)
