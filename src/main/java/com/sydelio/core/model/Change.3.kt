package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.InstantSerializer

/**
 * Represents a single change operation.
 */
@Serializable
sealed interface Change {

    @Serializable
    data class CreatePayment(
        val id: PaymentId,
        val ticketId: TicketId,
        val paymentMethod: PaymentMethod,
        @Serializable(with = MoneySerializer::class)
        val amount: Money,
        val referenceNumber: String?,
        @Serializable(with = InstantSerializer::class)
        val createdAt: InstantValue,
        val createdBy: UserId
    ) : Change
}
