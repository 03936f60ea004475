package com.sydelio.core.model

import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import kotlinx.serialization.Serializable
import unnamed.InstantValue

@Serializable
sealed interface Change {
    @Serializable
    data class CreateReconciliation(
        val id: ReconciliationId,
        val commodityId: CommodityId,
        @Serializable(with = WeightSerializer::class)
        val amount: Weight,
        @Serializable(with = WeightSerializer::class)
        val adjustment: Weight,
        val notes: String?,
        val createdAt: InstantValue,
        val items: List<ItemId>,
        val packages: List<PackageId>,
    ) : Change
}
