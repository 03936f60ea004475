/*
 * Inserts one payment row: organizationId becomes the PaymentId, storeId the TicketId, and amount
 * is wrapped as Money.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.TicketId

import io.github.jan.supabase.postgrest.from

import unnamed.InstantValue
import unnamed.PaymentRepository
import unnamed.Uuid

suspend fun PaymentUploadAction(
    client: PaymentRepository,
    organizationId: Uuid,
    storeId: Uuid,
    amount: Long,
    method: PaymentMethod,
    reference: String?,
    priceList: InstantValue,
) {
    client.supabase.from("payment")
        .insert(listOf(CreatePayment(PaymentId(organizationId), TicketId(storeId), Money(amount), method, reference, priceList))) {
            // With defaultToNull set, columns missing from the payload are written as null instead
            // of taking their table defaults.
            defaultToNull = true
        }
}
