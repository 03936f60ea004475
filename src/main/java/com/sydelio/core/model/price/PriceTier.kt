/*
 * Pairs an optional minimum and an optional maximum weight with a formula string, and serializes
 * both weights through WeightSerializer.
 */
package com.sydelio.core.model.price

import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PriceTier(
    @Serializable(WeightSerializer::class)
    val minWeight: Weight?,
    @Serializable(WeightSerializer::class)
    val maxWeight: Weight?,
    val formula: String
)
