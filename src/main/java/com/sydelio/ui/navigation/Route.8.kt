package com.sydelio.ui.navigation

import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.TicketId
import kotlinx.serialization.Serializable

/**
 * Navigation destinations.
 */
@Serializable
sealed class Route {

    /** Main shell. */
    @Serializable
    data object Home : Route()

    /** Ticket list. */
    @Serializable
    data object TicketList : Route()

    /** Reports. */
    @Serializable
    data object Reports : Route()

    /** Settings. */
    @Serializable
    data object Settings : Route()

    /** Status screen. */
    @Serializable
    data object Status : Route()

    /** Ticket entry for a specific ticket. */
    @Serializable
    data class Ticket(val ticketId: TicketId) : Route()

    /** Shipment screen for a specific shipment. */
    @Serializable
    data class Shipment(val bolId: ShipmentId) : Route()

    /** Signature capture for a ticket; shown fullscreen. */
    @Serializable
    data class Signature(val ticketId: TicketId, val skipSignature: Boolean = false) : Route() {
        /**
         * Fullscreen even when skipSignature is true, since the flag does not affect this value.
         */
        override val isFullscreen: Boolean get() = true
    }

    /** Scale settings. */
    @Serializable
    data object ScaleSettings : Route()

    /**
     * Getter with no backing field, so kotlinx.serialization leaves it out of the encoded route.
     * Every destination defaults to false unless it overrides this.
     */
    open val isFullscreen: Boolean get() = false
}
