/*
 * Describes one item record as it travels over the network, decoded and encoded by
 * kotlinx.serialization. Multi-word properties are renamed to snake_case keys, and the rest keep
 * their Kotlin names. The file-level opt-in is needed because the timestamps use
 * kotlin.time.Instant, which is marked experimental.
 */
@file:OptIn(ExperimentalTime::class)

package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.PercentageAsFractionSerializer
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.PricingUnit

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * No property has a default value. With the default Json settings, every key must therefore be
 * present when decoding, though the nullable ones may carry null. The id, account, ticket,
 * creator, creation and modification times, manual-price flag and item type can never be null.
 */
@Serializable
data class ItemDTO(
    val id: ItemId,

    @SerialName("account_id")
    val accountId: AccountId,

    @SerialName("ticket_id")
    val ticketId: TicketId,

    @SerialName("commodity_id")
    val commodityId: CommodityId?,

    @SerialName("created_at")
    val createdAt: Instant,

    @SerialName("created_by_user_id")
    val createdById: UserId,

    val gross: Weight?,

    val tare: Weight?,

    val deduction: Weight?,

    // Encoded as a fraction rather than the default percentage form
    @Serializable(with = PercentageAsFractionSerializer::class)
    val contamination: Percentage?,

    val price: Price?,

    val unit: PricingUnit?,

    val charge: Money?,

    val notes: String?,

    val reconciled: ReconciliationId?,

    @SerialName("modified_at")
    val modifiedAt: Instant,

    @SerialName("deleted_at")
    val deletedAt: Instant?,

    @SerialName("is_manual_price")
    val isManualPrice: Boolean,

    @SerialName("item_type")
    val itemType: ItemType,

    val amount: Money?,
)
