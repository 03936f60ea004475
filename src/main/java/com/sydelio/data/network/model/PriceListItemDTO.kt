/*
 * Represents one price list item exchanged over the network, encoded and decoded by
 * kotlinx.serialization with snake_case JSON keys mapped onto typed ids, timestamps, a pricing
 * unit and nested tiers.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is required for kotlin.time.Instant. The tier list reads the singular key price_tier,
 * and no property has a default, so a payload missing any key fails to decode.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class PriceListItemDTO(
    val id: PriceListItemId,

    @SerialName("account_id")
    val accountId: AccountId,

    @SerialName("commodity_id")
    val commodityId: CommodityId,

    @SerialName("modified_at")
    val modifiedAt: Instant,

    @SerialName("price_list_id")
    val priceListId: PriceListId,

    @SerialName("effective_date")
    val effectiveDate: Instant,

    @SerialName("pricing_unit")
    val pricingUnit: PricingUnit,

    @SerialName("price_tier")
    val priceTiers: List<PriceTierDTO>
)
