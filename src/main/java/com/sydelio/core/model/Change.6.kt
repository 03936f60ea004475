@file:OptIn(ExperimentalTime::class)

package com.sydelio.core.model

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Serialized polymorphically: each subclass's qualified name is its type tag, so renaming or
 * moving one changes the encoded form.
 */
@Serializable
sealed interface Change {

    @Serializable
    data class CreateTicketAuditEvent(
        val id: TicketAuditId,
        val accountId: AccountId,
        val ticketId: TicketId,
        val reason: AuditReason,
        val note: String?,
        val createdAt: Instant,
        val createdBy: UserId,
    ) : Change

    @Serializable
    data class DeleteCustomer(
        val id: CustomerId,
        val time: Instant,
    ) : Change
}
