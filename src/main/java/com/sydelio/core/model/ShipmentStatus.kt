/*
 * Lists the lifecycle states of a shipment, each encoded under a snake_case serial name, and marks
 * which states may go without a shipping date.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShipmentStatus {
    @SerialName("draft") DRAFT,
    @SerialName("in_transit") IN_TRANSIT,
    @SerialName("delivered") DELIVERED,
    @SerialName("completed") COMPLETED,
    @SerialName("lost") LOST,
    @SerialName("cancelled") CANCELLED;

    /**
     * The exhaustive when means any new state must choose a value here; only DRAFT, CANCELLED and
     * LOST return true.
     */
    val allowedWithoutShippingDate: Boolean
        get() = when (this) {
            DRAFT -> true
            CANCELLED -> true
            LOST -> true
            IN_TRANSIT -> false
            DELIVERED -> false
            COMPLETED -> false
        }

    // Uses the serial name (e.g. "in_transit") as the text form.
    override fun toString(): String {
        // Element indices follow declaration order, so IN_TRANSIT (ordinal 1) reads element 1,
        // "in_transit".
        return ShipmentStatus.serializer().descriptor.getElementName(this.ordinal)
    }
}
