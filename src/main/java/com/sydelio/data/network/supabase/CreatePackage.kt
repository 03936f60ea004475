/*
 * Serializable record for creating a package, with properties mapped to snake_case keys; the
 * file-level opt-in permits the experimental kotlin.time Instant type.
 */
@file:OptIn(ExperimentalTime::class)

package com.sydelio.data.network.supabase

import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@Serializable
internal data class CreatePackage(
    @SerialName("id") val id: PackageId,
    @SerialName("commodity_id") val commodityId: CommodityId?,
    @SerialName("created_at") val createdAt: Instant
)
