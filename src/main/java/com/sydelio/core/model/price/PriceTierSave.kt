/*
 * Holds a serializable record of optional weight bounds and a formula, together with a price list
 * item id and an account id.
 */
package com.sydelio.core.model.price

import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import com.sydelio.core.model.AccountId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ids and weights are serialized under snake_case names, while formula keeps its property
 * name; either weight may be null and still uses WeightSerializer.
 */
@Serializable
data class PriceTierSave(
    @SerialName("price_list_item_id") val priceListItemId: PriceListItemId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("min_weight") @Serializable(WeightSerializer::class) val minWeight: Weight?,
    @SerialName("max_weight") @Serializable(WeightSerializer::class) val maxWeight: Weight?,
    val formula: String
)
