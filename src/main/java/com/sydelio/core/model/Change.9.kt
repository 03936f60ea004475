package com.sydelio.core.model

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
sealed interface Change {

    // ─── Audit resolution ───────────────────────────────────────────────────

    @Serializable
    data class ResolveTicketAuditEvent(
        val id: TicketAuditId,
        val resolvedBy: UserId,
        val resolvedAt: Instant,
    ) : Change

    // ─── Relationship management ────────────────────────────────────────────

    @Serializable
    data class SaveBuyer(val buyer: BuyerSave) : Change

    @Serializable
    data class SaveCarrier(val carrier: CarrierSave) : Change

    /** Reassign all vehicles from one customer to another. */
    @Serializable
    data class ReplaceCustomerOnVehicles(val oldId: CustomerId, val newId: CustomerId) : Change
}
