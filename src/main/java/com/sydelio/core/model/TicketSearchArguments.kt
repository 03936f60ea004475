package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to a search with no filters, sorted newest
 * first. Money, Weight and LocalDate fields name their serializers explicitly, because the plugin
 * cannot derive one for those types here.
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

    val categoryId: CategoryId? = null,
    val commodityId: CommodityId? = null,

    @Serializable(with = WeightSerializer::class)
    val minGross: Weight? = null,

    @Serializable(with = WeightSerializer::class)
    val maxGross: Weight? = null,

    @Serializable(with = WeightSerializer::class)
    val minNet: Weight? = null,

    @Serializable(with = WeightSerializer::class)
    val maxNet: Weight? = null,

    @Serializable(with = MoneySerializer::class)
    val minAmount: Money? = null,

    @Serializable(with = MoneySerializer::class)
    val maxAmount: Money? = null,

    val sortBy: TicketSort = TicketSort.DATE_NEWEST
)
