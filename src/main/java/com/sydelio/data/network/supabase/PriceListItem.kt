package com.sydelio.data.network.supabase

import com.sydelio.core.model.price.PriceTierSave

/** A price entry sent with its item to save_price_list_item: one of the item's tiers. */
typealias PriceListItem = PriceTierSave
