@file:OptIn(ExperimentalTime::class)

package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Serialized as a sealed hierarchy, so renaming or moving a subtype changes its type name and
 * breaks reading stored changes.
 */
@Serializable
sealed interface Change {

    @Serializable
    data class CreatePackage(
        val id: PackageId,
        val commodityId: CommodityId?,
        val createdAt: Instant,
    ) : Change

    @Serializable
    data class CreateItemRoundingAdjustment(
        val id: ItemId,
        val ticketId: TicketId,
        val amount: Money,
        val createdAt: Instant,
    ) : Change
}
