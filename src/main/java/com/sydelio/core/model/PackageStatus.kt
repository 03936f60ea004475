/*
 * Serializable package states, each written under a lowercase serial name.
 */
package com.sydelio.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PackageStatus {
    @SerialName("draft")
    DRAFT,

    @SerialName("unassigned")
    UNASSIGNED,

    @SerialName("assigned")
    ASSIGNED,

    @SerialName("in_transit")
    IN_TRANSIT,

    @SerialName("delivered")
    DELIVERED,

    @SerialName("lost")
    LOST;

    /**
     * Looks up the element name at this constant's ordinal in the serializer descriptor, so
     * toString gives the serial name: IN_TRANSIT prints as in_transit.
     */
    @OptIn(InternalSerializationApi::class)
    override fun toString(): String = serializer().descriptor.getElementName(ordinal)
}
