/*
 * Saves a price list item together with its price entries in one call to the save_price_list_item
 * database function, and ignores whatever it returns.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.price.PriceListItemSave

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc

import java.util.ArrayList

import unnamed.PriceRepository

suspend fun priceListSaveAction(
    client: PriceRepository,
    item: PriceListItemSave,
    priceItems: ArrayList<PriceListItem>,
) {
    client.supabase.postgrest
        .rpc("save_price_list_item", SavePriceListItemParams(item, priceItems))
}
