/*
 * Serializable record for creating a payment tied to a ticket, keyed in snake_case; the opt-in
 * permits the experimental Instant.
 */
@file:OptIn(ExperimentalTime::class)

package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The amount has no SerialName, so its key stays "amount", and it is encoded through
 * MoneySerializer; referenceNumber may be null.
 */
@Serializable
internal data class CreatePayment(
    @SerialName("id") val id: PaymentId,
    @SerialName("ticket_id") val ticketId: TicketId,
    @Serializable(MoneySerializer::class) val amount: Money,
    @SerialName("payment_type") val paymentType: PaymentMethod,
    @SerialName("reference_number") val referenceNumber: String?,
    @SerialName("created_at") val createdAt: Instant
)
