package unnamed

import com.sydelio.core.model.TicketId

/** The ticket list's event after a ticket was created: open that ticket. */
data class OpenTicket(val ticketId: TicketId) : ScreenEvent
