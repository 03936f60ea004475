/*
 * Serializable wrapper that holds a single ticket id.
 */
package com.sydelio.data.network.leads

import com.sydelio.core.model.TicketId
import kotlinx.serialization.Serializable

@Serializable
internal data class LeadsSubmitTicket(
    val ticketId: TicketId,
)
