/*
 * Holds one price list item as a serializable record that ties an account, a commodity and a price
 * list to the instant it takes effect and to its pricing unit; every property except id is written
 * under a snake_case key.
 */
package com.sydelio.core.model.price

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is required because the kotlin.time Instant used by effectiveDate is experimental.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class PriceListItemSave(
    val id: PriceListItemId,
    @SerialName("account_id")
    val accountId: AccountId,
    @SerialName("commodity_id")
    val commodityId: CommodityId,
    @SerialName("price_list_id")
    val priceListId: PriceListId,
    @SerialName("effective_date")
    val effectiveDate: Instant,
    @SerialName("pricing_unit")
    val pricingUnit: PricingUnit,
)
