package com.sydelio.ui.navigation

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.VehicleId
import kotlinx.serialization.Serializable

@Serializable
sealed class Route : NavKey {
    @Serializable data class TicketEdit(val ticketId: TicketId?) : Route()
    @Serializable data class CustomerSelect(val checkedIds: List<CustomerId>) : Route()
    @Serializable data class VehicleSelect(val customerIds: List<CustomerId>) : Route()
    @Serializable data object TillStations : Route()
    @Serializable data object TillSessions : Route()
    @Serializable data class UserSettings(val userId: UserId?) : Route()
    @Serializable data object UserList : Route()
    @Serializable data object TicketSearch : Route()
    @Serializable data class VehicleEdit(
        val vehicleId: VehicleId?,
        val customerId: CustomerId?
    ) : Route()
}
