package com.dortano.compose.navigation

import com.dortano.core.model.ShipmentId
import com.dortano.core.model.TicketId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

@Serializable
sealed class Route : NavigationKey {

    @Serializable
    data object TicketList : Route()

    @Serializable
    data class Ticket(val ticketId: TicketId) : Route()

    @Serializable
    data class Shipment(val bolId: ShipmentId) : Route()

    @Serializable
    data class Signature(
        val ticketId: TicketId,
        val skipSignature: Boolean = false,
    ) : Route() {
        /**
         * Among these routes only Signature overrides this, returning true.
         */
        override fun isFullscreen(): Boolean = true
    }

    @Serializable
    data object TillStations : Route()

    @Serializable
    data object TillSessions : Route()

    @Serializable
    data object ScaleSettings : Route()

    @Serializable
    data object Settings : Route()
}
