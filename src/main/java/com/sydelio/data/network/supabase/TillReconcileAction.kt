/*
 * Holds two till writes. One calls the till_session_reconcile_and_reopen database function with
 * the session id, a JSON payload, a Money amount, a user and a note, then decodes the reply as a
 * string and parses it into a TillSessionId. The other inserts a single item row whose type is
 * fixed to ROUNDING_ADJUSTMENT.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillSessionId

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc

import kotlinx.serialization.json.JsonObject

import unnamed.InstantValue
import unnamed.ItemRepository
import unnamed.TillSource
import unnamed.Uuid

// The RPC answers with the new session id as a string.
internal suspend fun reconcileAndReopenAction(
    source: TillSource,
    sessionId: Uuid,
    payload: JsonObject,
    amount: Long,
    userId: Uuid,
    note: String,
): TillSessionId =
    TillSessionId(Uuid.parse(source.client.postgrest.rpc(
        "till_session_reconcile_and_reopen",
        ReconcileAndReopenParams(TillSessionId(sessionId), payload, Money(amount), UserId(userId), note),
    ).decodeAs<String>()))

/**
 * Builds the same item row shape as itemUploadAction, but it passes named arguments, fixes the
 * item type and carries a Money amount in place of a pricing unit.
 */
suspend fun itemReconcileAction(
    client: ItemRepository,
    organizationId: Uuid,
    storeId: Uuid,
    ownerId: Uuid,
    priceList: InstantValue,
    delta: Long,
) {
    // organizationId, storeId and ownerId map to the account, item and ticket ids, priceList fills
    // createdAt, and delta is stored as the amount.
    client.supabase.from("item")
        .insert(listOf(ItemUploadDTO(
            accountId = AccountId(organizationId),
            id = ItemId(storeId),
            ticketId = TicketId(ownerId),
            createdAt = priceList,
            itemType = ItemType.ROUNDING_ADJUSTMENT,
            amount = Money(delta),
        )))
}
