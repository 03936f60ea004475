/*
 * Describes one price tier sent over the network: a formula string tied to a price list item, with
 * optional weight bounds decoded by WeightSerializer.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import com.sydelio.core.model.price.PriceListItemId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both weight bounds are nullable, so either may be null in the JSON, while formula has no
 * SerialName and is read from a key of the same name.
 */
@Serializable
data class PriceTierDTO(

    @SerialName("price_list_item_id")
    val priceListItemId: PriceListItemId,

    @SerialName("min_weight")
    @Serializable(WeightSerializer::class)
    val minWeight: Weight?,

    @SerialName("max_weight")
    @Serializable(WeightSerializer::class)
    val maxWeight: Weight?,

    val formula: String
)
