package com.sydelio.core.model

import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import kotlinx.serialization.Serializable

/**
 * Serialized polymorphically over the subclasses declared here; each is tagged by its fully
 * qualified name, so renaming or moving one changes the encoded form.
 */
@Serializable
sealed interface Change {

    /** Sets the price of an item, flagging whether it was entered manually. */
    @Serializable
    data class SetItemPrice(
        val id: ItemId,
        val price: Price?,
        val isManualPrice: Boolean,
    ) : Change

    /** Sets the tare weight of an item. */
    @Serializable
    data class SetItemTare(
        val id: ItemId,
        val tare: Weight?,
    ) : Change

    /** Assigns an item to a ticket. */
    @Serializable
    data class SetItemTicket(
        val id: ItemId,
        val ticketId: TicketId,
    ) : Change
}
