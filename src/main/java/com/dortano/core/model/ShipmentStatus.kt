package com.dortano.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shipment status, serialized by its lowercase serial name.
 */
@Serializable
enum class ShipmentStatus {
    /**
     * These serial names are the stored and wire values, and toString returns them too.
     */
    @SerialName("draft") DRAFT,
    @SerialName("in_transit") IN_TRANSIT,
    @SerialName("delivered") DELIVERED,
    @SerialName("completed") COMPLETED,
    @SerialName("lost") LOST,
    @SerialName("cancelled") CANCELLED;

    /**
     * Only DRAFT, CANCELLED and LOST are allowed without a shipping date.
     */
    val allowedWithoutShippingDate: Boolean
        get() = when (this) {
            // With no else branch, a new status will not compile until it is added to one of these
            // groups.
            DRAFT, CANCELLED, LOST -> true
            IN_TRANSIT, DELIVERED, COMPLETED -> false
        }

    /** Returns the serial name of this status. */
    override fun toString(): String = serializer().descriptor.getElementName(ordinal)
}
