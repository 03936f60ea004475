/*
 * Describes the JSON body for creating a ticket: kotlinx.serialization writes each property under
 * its snake_case SerialName key, id keeps its own name, and the serial number and active device
 * may be null.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because createdAt uses the experimental kotlin.time.Instant type.
 */
@OptIn(ExperimentalTime::class)
@Serializable
internal data class CreateTicket(
    @SerialName("account_id") val accountId: AccountId,
    val id: TicketId,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("tentative_serial_number") val tentativeSerialNumber: Int?,
    @SerialName("location_id") val locationId: LocationId,
    @SerialName("active_device_id") val activeDeviceId: DeviceId?,
)
