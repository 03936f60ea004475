/*
 * Serializable payload for creating a reconciliation record; createdAt and commodityId are written
 * as snake_case keys, while other fields keep their property names.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ReconciliationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Each property type, including Weight and the id types, must itself be serializable for this
 * class to compile.
 */
@Serializable
internal data class CreateReconciliation(
    val id: ReconciliationId,
    @SerialName("commodity_id") val commodityId: CommodityId,
    val amount: Weight,
    val adjustment: Weight,
    val notes: String?,
    @SerialName("created_at") val createdAt: Instant,
)
