/*
 * Holds a ticket search's criteria as one immutable serializable value. Every filter defaults to
 * empty text or null, and the sort order defaults to newest date first, so a default-constructed
 * instance sets no criteria. Money and weight fields are encoded through their own serializers,
 * and dates are encoded as ISO 8601 strings.
 */
package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.Serializable

/**
 * As a data class, equality compares every field, so two searches with the same criteria are
 * equal, and a changed search is built with copy(). On decoding, any property missing from the
 * input falls back to its default shown here.
 */
@Serializable
data class TicketSearchArguments(
    val text: String = "",

    @Serializable(with = MoneySerializer::class)
    val minTicketAmount: Money? = null,

    @Serializable(with = MoneySerializer::class)
    val maxTicketAmount: Money? = null,

    val status: TicketStatus? = null,

    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate? = null,

    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate? = null,

    // The getters under the Java names the hand-lowered search screens call (ScreenContent case 16).
    @get:JvmName("getCategoryId_b32m1Us")
    val categoryId: CategoryId? = null,
    @get:JvmName("getCommodityId_ME_nO4c")
    val commodityId: CommodityId? = null,

    @get:JvmName("getMinGross_YktLOGA")
    @Serializable(with = WeightSerializer::class)
    val minGross: Weight? = null,

    @get:JvmName("getMaxGross_YktLOGA")
    @Serializable(with = WeightSerializer::class)
    val maxGross: Weight? = null,

    @get:JvmName("getMinNet_YktLOGA")
    @Serializable(with = WeightSerializer::class)
    val minNet: Weight? = null,

    @get:JvmName("getMaxNet_YktLOGA")
    @Serializable(with = WeightSerializer::class)
    val maxNet: Weight? = null,

    @get:JvmName("getMinAmount_yA_9ZSY")
    @Serializable(with = MoneySerializer::class)
    val minAmount: Money? = null,

    @get:JvmName("getMaxAmount_yA_9ZSY")
    @Serializable(with = MoneySerializer::class)
    val maxAmount: Money? = null,

    val sortBy: TicketSort = TicketSort.DATE_NEWEST
)
