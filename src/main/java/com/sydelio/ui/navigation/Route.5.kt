package com.sydelio.ui.navigation

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import kotlinx.serialization.Serializable

@Serializable
sealed class Route : NavigationRoute {
    @Serializable
    data class CustomerSelect(
        val ignoredCustomerId: CustomerId?,
        val role: CustomerRole? = null,
    ) : Route() {
        /**
         * The empty companion lets extensions be declared on CustomerSelect itself.
         */
        companion object
    }

    @Serializable
    data class CustomerView(
        val customerId: CustomerId,
    ) : Route() {
        companion object
    }

    @Serializable
    data class IPCameraEdit(
        val id: IpCameraId,
    ) : Route() {

        companion object
    }

    @Serializable
    data object IPCameraList : Route()

    @Serializable
    data object DeviceSettings : Route()

    @Serializable
    data object DailyCashSummary : Route()

    @Serializable
    data object FailedChanges : Route()
}
