package com.sydelio.core.model

import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * The set of serializable changes that can be applied to the model.
 *
 * Each instance is a single serializable diff.
 */
@Serializable
public sealed interface Change {

    /** Adds [ticket]. */
    @Serializable
    public data class AddTicket(val ticket: Ticket) : Change

    /** Creates the item [id] with its [unit] on the ticket [ticketId]. */
    @Serializable
    @SerialName("CreateItem")
    public data class CreateItem(
        val id: ItemId,
        val ticketId: TicketId,
        val unit: PricingUnit,
        val createdAt: Instant,
    ) : Change

    /** Records the ticket's tentative serial number. */
    @Serializable
    public data class SetTicketTentativeSerialNumber(val id: TicketId, val value: String) : Change

    /** Clears the ticket's tentative serial number. */
    @Serializable
    @SerialName("ClearTicketTentativeSerialNumber")
    public data class ClearTicketTentativeSerialNumber(val id: TicketId) : Change

    /** Records an item's weighed quantity. */
    @Serializable
    public data class SetItemQuantity(val id: ItemId, val quantity: Double) : Change

    /** Clears an item's weighed quantity. */
    @Serializable
    public data class ClearItemQuantity(val id: ItemId) : Change

    /** Records an item's assessed value. */
    @Serializable
    public data class SetItemValue(val id: ItemId, val value: Double) : Change
}
