package com.dortano.compose.navigation

import com.dortano.compose.screens.ticket.CustomerRole
import com.dortano.core.model.CustomerId
import com.dortano.core.model.IpCameraId
import kotlinx.serialization.Serializable

// Navigation destinations: customer search and selection, daily cash summary, device settings and IP camera screens.
@Serializable
sealed class Route : NavKey {

    @Serializable
    data object CustomerSearch : Route()

    /**
     * Both fields are nullable; role defaults to null, so it may be omitted when navigating or
     * when decoding a key that lacks it.
     */
    @Serializable
    data class CustomerSelect(
        val ignoredCustomerId: CustomerId?,
        val role: CustomerRole? = null,
    ) : Route()

    @Serializable
    data class CustomerView(val customerId: CustomerId) : Route()

    @Serializable
    data object DailyCashSummary : Route()

    @Serializable
    data object DeviceSettings : Route()

    @Serializable
    data object IPCameraList : Route()

    @Serializable
    data class IPCameraEdit(val id: IpCameraId) : Route()
}
