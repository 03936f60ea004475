/*
 * Describes a ticket as it travels over the network, with kotlinx.serialization mapping each
 * snake_case key to a camelCase property. The file-wide opt-in to ExperimentalTime is needed
 * because createdAt and modifiedAt use kotlin.time.Instant. The currency code goes through
 * CurrencyCodeSerializer.
 */
@file:OptIn(ExperimentalTime::class)

package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId

import io.fluidsonic.currency.CurrencyCode
import io.fluidsonic.currency.CurrencyCodeSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The driverId property is read from and written to the "customer_id" key, and vendorId shares the
 * same CustomerId type. The nullable fields, such as tentativeSerialNumber, priceListId and
 * activeDeviceId, can hold null; the others cannot.
 */
@Serializable
data class TicketDTO(
    val id: TicketId,
    @SerialName("account_id")
    val accountId: AccountId,
    @SerialName("location_id")
    val locationId: LocationId,
    @SerialName("serial_number")
    val serialNumber: Int,
    @SerialName("tentative_serial_number")
    val tentativeSerialNumber: Int?,
    @Serializable(with = CurrencyCodeSerializer::class)
    val currency: CurrencyCode,
    val status: TicketStatus,
    val description: String?,
    @SerialName("customer_id")
    val driverId: CustomerId?,
    @SerialName("vehicle_id")
    val vehicleId: VehicleId?,
    @SerialName("vendor_id")
    val vendorId: CustomerId?,
    @SerialName("price_list_id")
    val priceListId: PriceListId?,
    @SerialName("created_at")
    val createdAt: Instant,
    @SerialName("modified_at")
    val modifiedAt: Instant,
    @SerialName("modified_by_user_id")
    val modifiedByUserId: UserId,
    @SerialName("active_device_id")
    val activeDeviceId: DeviceId?,
)
