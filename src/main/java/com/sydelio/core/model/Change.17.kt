package com.sydelio.core.model

import com.sydelio.core.model.price.PriceListId
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable

@Serializable
sealed interface Change {

    //--- customer ---------------------------------------------------

    @Serializable
    data class UpdateCustomerPriceList(
        val id: CustomerId,
        val priceListId: PriceListId,
    ) : Change

    //--- tickets ----------------------------------------------------

    @Serializable
    data class UpdateTicketStatus(
        val id: TicketId,
        val status: TicketStatus,
    ) : Change

    /**
     * Carries a file path, not the picture bytes.
     */
    @Serializable
    data class UploadPicture(
        val entityId: Uuid,
        val entityPath: String,
        val label: String,
        val filePath: String,
    ) : Change
}
