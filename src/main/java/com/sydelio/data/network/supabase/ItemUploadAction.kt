/*
 * Inserts a single item row built from the given ids, timestamp and pricing unit.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.TicketId

import io.github.jan.supabase.postgrest.from

import unnamed.InstantValue
import unnamed.ItemRepository
import unnamed.Uuid

suspend fun itemUploadAction(
    client: ItemRepository,
    organizationId: Uuid,
    storeId: Uuid,
    ownerId: Uuid,
    priceList: InstantValue,
    unit: PricingUnit,
) {
    // organizationId, storeId and ownerId become the account, item and ticket ids in that order,
    // and priceList fills the timestamp slot.
    client.supabase.from("item")
        .insert(listOf(ItemUploadDTO(AccountId(organizationId), ItemId(storeId), TicketId(ownerId), priceList, unit)))
}
