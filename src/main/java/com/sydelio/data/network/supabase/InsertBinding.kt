/*
 * Row shape encoded to bind one device to one till station on insert.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.till.DeviceStationBindingId
import com.sydelio.core.model.till.TillStationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InsertBinding(
    val id: DeviceStationBindingId,
    @SerialName("device_id") val deviceId: DeviceId,
    @SerialName("station_id") val stationId: TillStationId,
)
