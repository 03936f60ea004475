package com.sydelio.ui.navigation

import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import kotlinx.serialization.Serializable

@Serializable
sealed class Route {
    @Serializable data object CashDrawer : Route()

    @Serializable data object CategoryList : Route()
    /**
     * Unlike CommodityInventory and CarrierView, this id may be null.
     */
    @Serializable data class Category(val id: CategoryId?) : Route()

    @Serializable data class Commodity(val id: CommodityId?) : Route()
    @Serializable data class CommodityInventory(val id: CommodityId) : Route()

    @Serializable data class CarrierView(val id: CarrierId) : Route()
}
