/*
 * Describes one inventory reconciliation record as exchanged over the network, mapping snake_case
 * JSON keys to Kotlin properties and encoding both Weight fields through WeightSerializer.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.UserId
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InventoryReconciliationDTO(
    val id: ReconciliationId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("created_by_user_id") val createdBy: UserId,
    @SerialName("commodity_id") val commodityId: CommodityId,
    @Serializable(with = WeightSerializer::class)
    val amount: Weight,
    @Serializable(with = WeightSerializer::class)
    val adjustment: Weight,
    val notes: String?,
)
