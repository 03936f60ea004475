/*
 * Pairs one price list item with its price tiers so that both are serialized together as one JSON
 * object under the keys "price_list_item" and "price_tiers".
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.price.PriceListItemSave
import com.sydelio.core.model.price.PriceTierSave
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SavePriceListItemParams(
    @SerialName("price_list_item") val priceListItem: PriceListItemSave,
    @SerialName("price_tiers") val priceTiers: List<PriceTierSave>,
)
