/*
 * Records a status change for one ticket through the repository's API, stamped with the current
 * time, then acknowledges the same change on the ticket bus for the session. If the transaction
 * call throws, no acknowledgement is sent.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import kotlin.time.Clock

/**
 * Updates a ticket status and submits the resulting change.
 */
public class TicketStatusUpdater(
    private val service: TicketRepository,
    private val ticketId: UuidValue,
    private val status: TicketStatus,
    private val sessionId: UuidValue,
) {
    suspend fun run() {
        val timestamp = Clock.System.now()
        service.api.changeStatusTransaction(
            status = status,
            timestamp = timestamp,
            ticketId = ticketId,
        )
        service.ticketBus.acknowledgeChange(
            change = Change.UpdateTicketStatus(TicketId(ticketId), status),
            sessionId = sessionId,
        )
    }
}
