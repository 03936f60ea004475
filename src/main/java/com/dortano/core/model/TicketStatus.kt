/*
 * Ticket statuses serialize and print as their lowercase SerialName values.
 */
package com.dortano.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Status of a Ticket. */
@Serializable
enum class TicketStatus {
    @SerialName("open") OPEN,
    @SerialName("paid") PAID,
    @SerialName("voided") VOIDED,
    @SerialName("closed") CLOSED,
    @SerialName("held") HELD;

    override fun toString(): String {
        // Descriptor elements follow declaration order, so the ordinal picks this constant's
        // SerialName; VOIDED gives "voided".
        return serializer().descriptor.getElementName(ordinal)
    }

    companion object
}
