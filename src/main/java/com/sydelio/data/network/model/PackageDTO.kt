/*
 * Describes one package record as it is read from or written to JSON by kotlinx.serialization,
 * using the core model's typed ids, weights and enums instead of raw values.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageDTO(
    val id: PackageId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("commodity_id") val commodityId: CommodityId?,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("created_by_user_id") val createdBy: UserId,
    @SerialName("deleted_at") val deletedAt: Instant?,
    val gross: Weight?,
    @SerialName("modified_at") val modifiedAt: Instant,
    val notes: String?,
    @SerialName("package_type") val packageType: PackageType?,
    val tare: Weight?,
    val reconciled: ReconciliationId?,
    @SerialName("bol_id") val shipmentId: ShipmentId?,
    @SerialName("unit_of_measure") val unitOfMeasure: UnitOfMeasure,
    val status: PackageStatus
)
