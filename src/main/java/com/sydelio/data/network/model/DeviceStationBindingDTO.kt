/*
 * Serializable record linking a device to a till station within an account, using snake_case JSON
 * keys plus creation, modification and nullable deletion timestamps.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.till.DeviceStationBindingId
import com.sydelio.core.model.till.TillStationId
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceStationBindingDTO(
    @get:JvmName("getId")
    val id: DeviceStationBindingId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("device_id") val deviceId: DeviceId,
    @SerialName("station_id") val stationId: TillStationId,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("deleted_at") val deletedAt: Instant?,
)
