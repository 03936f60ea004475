package com.sydelio.core.model

import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.Serializable

/**
 * A single edit to the model. Every variant is a `@Serializable` value object.
 */
@Serializable
sealed interface Change {
    @Serializable
    data class SetItemUnit(val id: ItemId, val unit: PricingUnit) : Change

    /**
     * A null commodityId is a legal value here, not a missing field.
     */
    @Serializable
    data class SetPackageCommodity(val id: PackageId, val commodityId: CommodityId?) : Change

    /**
     * Likewise, bolId may be null.
     */
    @Serializable
    data class SetPackageBol(val id: PackageId, val bolId: ShipmentId?) : Change

}
