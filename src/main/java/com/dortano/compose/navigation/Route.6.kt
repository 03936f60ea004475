package com.dortano.compose.navigation

import com.dortano.core.model.CommodityId
import com.dortano.core.model.TicketId
import kotlinx.serialization.Serializable

// Reachable navigation destinations.
@Serializable
sealed class Route : NavigationKey {
    @Serializable data object Settings : Route()
    @Serializable data object Reports : Route()
    @Serializable data object Reconciliation : Route()
    @Serializable data object PackageSelect : Route()
    @Serializable data object Prices : Route()
    @Serializable data object QuickWordSettings : Route()
    @Serializable data object PrinterSettings : Route()
    @Serializable data class Reconcile(val commodityId: CommodityId) : Route() {
        companion object
    }
    /**
     * The flag defaults to false, and kotlinx.serialization decodes a missing field to that
     * default.
     */
    @Serializable data class Activation(val expiredLicenseAcknowledged: Boolean = false) : Route()
    @Serializable data class Payment(
        val ticketId: TicketId,
        val expiredLicenseAcknowledged: Boolean = false,
    ) : Route() {
        companion object
    }
    /**
     * Fully qualified because inside this class the bare name Picture would mean Route.Picture
     * itself.
     */
    @Serializable data class Picture(val picture: com.dortano.core.model.Picture) : Route() {
        companion object
    }
}
