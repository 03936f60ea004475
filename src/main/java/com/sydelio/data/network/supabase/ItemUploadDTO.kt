/*
 * Describes an item record for upload as a kotlinx.serialization class whose properties map to
 * snake_case keys such as account_id and ticket_id.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Only account, item, ticket and creation time must be given; unit defaults to null, amount to
 * Money.ZERO encoded through MoneySerializer, and item type to COMMODITY.
 */
@Serializable
internal data class ItemUploadDTO(
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("id") val id: ItemId,
    @SerialName("ticket_id") val ticketId: TicketId,
    @SerialName("created_at")
    val createdAt: Instant,
    @SerialName("unit") val unit: PricingUnit? = null,
    @SerialName("amount") @Serializable(with = MoneySerializer::class)
    val amount: Money = Money.ZERO,
    @SerialName("item_type") val itemType: ItemType = ItemType.COMMODITY,
) {

}
