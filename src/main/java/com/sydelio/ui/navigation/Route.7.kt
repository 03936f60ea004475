package com.sydelio.ui.navigation

import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.TicketId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

@Serializable
sealed class Route : NavigationKey {

    @Serializable
    data object Home : Route()

    @Serializable
    data class CommodityDetail(val commodityId: CommodityId) : Route()

    @Serializable
    data class NewTicket(val commodityId: CommodityId) : Route()

    @Serializable
    data object NewTicketSelectCommodity : Route()

    @Serializable
    data class TicketDetail(val ticketId: TicketId) : Route()

    @Serializable
    data class TicketEdit(val ticketId: TicketId) : Route()

    /**
     * Defaults to false, so callers that need no acknowledgement can leave it out.
     */
    @Serializable
    data class Payment(
        val ticketId: TicketId,
        val expiredLicenseAcknowledged: Boolean = false,
    ) : Route()

    @Serializable
    data object Settings : Route()

    @Serializable
    data object PendingChanges : Route()

    @Serializable
    data object PriceVariables : Route()

    @Serializable
    data object Prices : Route()

    /**
     * Fully qualified because this nested class is also named Picture and would otherwise shadow
     * the model type, which must itself be serializable.
     */
    @Serializable
    data class Picture(val picture: com.sydelio.core.model.Picture) : Route()

    @Serializable
    data class Reconcile(val commodityId: CommodityId) : Route()

    @Serializable
    data object PrinterSettings : Route()

    @Serializable
    data object QuickWordSettings : Route()
}
