package com.dortano.compose.navigation

import com.dortano.compose.screens.ticket.CustomerRole
import com.dortano.core.model.CommodityId
import com.dortano.core.model.CustomerId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

@Serializable
sealed class Route : NavigationKey {

    @Serializable
    data object CommodityList : Route()

    @Serializable
    data class CommodityInventory(
        val id: CommodityId
    ) : Route()

    /**
     * role defaults to null, so encoded keys lacking it still decode.
     */
    @Serializable
    data class CustomerEdit(
        val customerId: CustomerId?,
        val returnResult: Boolean,
        val role: CustomerRole? = null,
    ) : Route()

    @Serializable
    data class CustomerMerge(
        val customerId1: CustomerId,
        val customerId2: CustomerId,
    ) : Route()
}
